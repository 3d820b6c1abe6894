package app.collect;

import W.F2_2;
import W.w2_2;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.app.ellatro.R;

import app.live.actions.ActionLambda;

/**
 * Minimal form of the first commit's ComposableContent (the full file is in pending/: 27 restarts and contents, most
 * of them wallet, profile and payment composables that stand nowhere yet, or Compose internals). Here kind 19, the
 * confirmation dialog's button (the first-commit `CoinsScreenKt.confirmDialog` of piece .4 makes it with its
 * button text and two actions): the text in the theme's labelLarge, clickable, running the first action and then the
 * second (`ActionLambda` kind 4), copied as it stands with the R8 names read as the table says. The other kinds
 * throw. The first-commit file replaces this one when it compiles.
 */
public final class ComposableContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable body this lambda runs.
    public final int type;
    /**
     * Most cases pass this on as Z.t_2.p(changed | 1). Case 3 passes it unchanged, and case 19
     * hands it to Fg.E_2.N, whose result is the text shown.
     */
    public final int changed;
    public final Object arg0;
    public final Object arg1;

    /**
     * This overload always selects case 19 and stores the two actions in arg0 and arg1 order.
     */
    public ComposableContent(int changed, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction) {
        super(2);
        this.type = 19;
        this.changed = changed;
        this.arg0 = firstAction;
        this.arg1 = secondAction;
    }

    public final void render(Composer composer, int flags) {
        io.sentry.hints.i_2 empty = Z.n_2.x;
        Modifier modifier = l0.n_2.b;
        int type = this.type;
        int changed = this.changed;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (type) {
            case 19: {
                // (flags & 11) == 2 keeps bits 0, 1 and 3; for example, flags 2 matches but flags
                // 10 does not.
                if ((flags & 11) == 2) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                String text = Fg.E_2.N(changed, composer);
                CompositionLocal typographyLocal = F2_2.a;
                Z.s_2 composerImpl = Z.s_2.of(composer);
                TextStyle textStyle = ((Typography) composerImpl.l(typographyLocal)).getLabelLarge();
                long color = Wc.a_2.x(R.color.separator_normal, composer);
                Modifier padded = androidx.compose.foundation.layout.b_2.m(modifier, 15);
                composerImpl.Y(-888350698);
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) first;
                boolean firstChanged = composerImpl.g(firstAction);
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) second;
                // The non-short-circuit | makes g() run for both actions on every render.
                boolean invalid = firstChanged | composerImpl.g(secondAction);
                Object cachedClick = composerImpl.O();
                // The click lambda is rebuilt only when either action differs or O() returns the
                // Z.n_2.x sentinel. Otherwise the stored instance is reused across renders.
                if (invalid || cachedClick == empty) {
                    cachedClick = new ActionLambda(firstAction, 4, secondAction);
                    composerImpl.i0(cachedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
                composerImpl.r(false);
                w2_2.b(text, androidx.compose.foundation.a_2.l(padded, false, null, onClick, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528);
                return;
            }
            default:
                throw new IllegalStateException("ComposableContent kind " + type + " is in the pending first-commit file");
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        kotlin.Unit unit = kg.w_2.a;
        render((Composer) composer, ((Number) flags).intValue());
        return unit;
    }

    /**
     * Same fields as the next overload; only the parameter order differs.
     */
    public ComposableContent(Object first, int changed, Object second, int type) {
        super(2);
        this.type = type;
        this.arg0 = first;
        this.changed = changed;
        this.arg1 = second;
    }

    public ComposableContent(Object first, Object second, int changed, int type) {
        super(2);
        this.type = type;
        this.arg0 = first;
        this.arg1 = second;
        this.changed = changed;
    }
}
