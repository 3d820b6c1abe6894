package app.ui.goals;


import Fg.E_2;

import G.X_2;
import G.j_2;
import G.t_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;

import Nh.G_2;

import R0.O_2;

import W.C_2;
import androidx.compose.material3.Typography;
import W.F2_2;
import W.h0_2;
import W.w2_2;

import Z.n_2;
import androidx.compose.runtime.MutableState;
import Z.s_2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.blockedusers.BlockedUsersViewState;

import app.media2.BaseImageDecoder;

import app.live.actions.ActionLambda;

import app.coins.CoinsScreenKt;

import com.ellatro.core.data.live.model.UserGoalsModel;

import app.files.AppUtils;

import app.coroutines.CoroutineLauncher;

import io.sentry.hints.i_2;

import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.lambdas.Owner2;


import app.wallet.ui.ViewModelStoreProvider;

import app.graphics2.U;
import s0.w_2;

import app.screens.LazyListContent;

import settings.RowItem;
import settings.ToggleItem;

import app.ui.compose.EmptyStringSupplier;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's GoalsScreenLambda (the full file is in pending/: kind 0 the goal card, 1 the
 * blocked-users list over CoinsScreenKt.drawLifecycleBox (paging-compose, not served), 3 the wallet's NavHost over
 * nav.NavGraphLambda (nowhere), 4 and up a sheet over AppUtils.SimpleLabel and BaseImageDecoder.IconTextButton
 * (nowhere)). Here kind 2, the rows of a settings section (the card content that ListContent.ItemRow names
 * rows.ListItemLambda, with the same arguments), copied as it stands, and kind 1, the blocked users' paged list over
 * CoinsScreenKt.drawLifecycleBox; the other kinds throw.
 */
// One class for several composable bodies; kind selects which one runs.
public final class GoalsScreenLambda extends Lambda implements Function3 {
    /**
     * Kinds 0 and 2, and any value above 3, run renderContent; kinds 1 and 3 run renderPadded.
     * Kind 0 draws the goal card, 2 the settings rows, 4 and up the bottom sheet, 1 the
     * blocked-users list and 3 the wallet graph.
     */
    public final int kind;
    /**
     * The types of content, state and owner depend on kind and are cast without checks, so a
     * mismatch throws ClassCastException only when the body runs. Kind 0: Modifier, UserGoalsModel,
     * Function1. Kind 1: BlockedUsersViewState, P0_2, Function1. Kind 2: kg.k_2, Function1 toggle, Function1 click. Kind
     * 3: J_2, kotlin.jvm.functions.Function0, MutableState. Kind 4 and up: kotlin.jvm.functions.Function0 dismiss, List, Function1 select.
     */
    public final Object content;
    public final Object state;
    public final Object owner;

    /**
     * Arguments arrive as content, state, owner, kind. Kind is not range-checked, so any int is
     * accepted and picks a body as described on the kind field.
     */
    public GoalsScreenLambda(Object content, Object state, Object owner, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.owner = owner;
        super(3);
    }

    /**
     * Kinds 1 and 3 never arrive here because c routes them to renderPadded.
     */
    public final void renderContent(ColumnScope scope, androidx.compose.runtime.Composer composer, int changed) {
        Alignment.Vertical verticalAlignment = l0.b_2.Z;
        i_2 empty = n_2.x;
        Alignment.Horizontal startAlignment = l0.b_2.b0;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        int kind = this.kind;
        Object owner = this.owner;
        Object state = this.state;
        Object content = this.content;
        switch (kind) {
            case 2:
                {
                    eg.c_2.E(scope, "$this$Card");
                    if ((changed & 0x51) == 16) {
                        s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    // itemPadding 16 serves both the end inset of the list and the vertical
                    // padding of every row.
                    float itemPadding = 16;
                    Modifier modifier = b_2.o(
                            b_2.q(modifierCompanion, 18, 0.0F, itemPadding, 0.0F, 10), 0.0F, 8, 1
                    );
                    // The y field of pair is iterated as RowItems; an element of another type
                    // throws ClassCastException partway through the list.
                    kotlin.Pair pair = (kotlin.Pair) content;
                    Function1 onItemClick = (Function1) owner;
                    Function1 onToggle = (Function1) state;
                    MeasurePolicy measurePolicyState = t_2.a(j_2.c, startAlignment, composer, 0);
                    s_2 composerImpl = Z.s_2.of(composer);
                    int hash1 = composerImpl.P;
                    CompositionLocalMap slotTable1 = composerImpl.n();
                    Modifier wrappedModifier1 = u9.b_2.c0(composer, modifier);
                    J0.l_2.h.getClass();
                    kotlin.jvm.functions.Function0 applier = J0.k_2.b;
                    boolean isApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
                    if (!isApplier) {
                        Wc.a_2.a0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.m(applier);
                    } else {
                        composerImpl.l0();
                    }
                    G_2.O0(composer, measurePolicyState, J0.k_2.e);
                    G_2.O0(composer, slotTable1, J0.k_2.d);
                    kotlin.jvm.functions.Function2 initThird = J0.k_2.f;
                    if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash1)) {
                        s2.b_2.n(hash1, composerImpl, hash1, initThird);
                    }
                    G_2.O0(composer, wrappedModifier1, J0.k_2.c);
                    // One row per item, in iteration order. An empty y draws only the outer group.
                    for (RowItem item : (Iterable<RowItem>) pair.getSecond()) {
                        Modifier itemModifier = b_2.o(
                                a_2.l(c_2.d(modifierCompanion, 1.0F),
                                        false, null, new ActionLambda(onItemClick, 8, item), 7
                                ),
                                0.0F, itemPadding, 1
                        );
                        MeasurePolicy measurePolicy = X_2.a(j_2.g(12), verticalAlignment, composer, 54);
                        int hash2 = composerImpl.P;
                        CompositionLocalMap slotTable2 = composerImpl.n();
                        Modifier wrappedModifier2 = u9.b_2.c0(composer, itemModifier);
                        J0.l_2.h.getClass();
                        kotlin.jvm.functions.Function0 rowApplier = J0.k_2.b;
                        // isApplier was read once before the loop and is reused for every row.
                        if (!isApplier) {
                            Wc.a_2.a0();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.O) {
                            composerImpl.m(rowApplier);
                        } else {
                            composerImpl.l0();
                        }
                        kotlin.jvm.functions.Function2 initFirst = J0.k_2.e;
                        G_2.O0(composer, measurePolicy, initFirst);
                        kotlin.jvm.functions.Function2 initSecond = J0.k_2.d;
                        G_2.O0(composer, slotTable2, initSecond);
                        kotlin.jvm.functions.Function2 rowInitThird = J0.k_2.f;
                        if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash2)) {
                            s2.b_2.n(hash2, composerImpl, hash2, rowInitThird);
                        }
                        kotlin.jvm.functions.Function2 initFourth = J0.k_2.c;
                        G_2.O0(composer, wrappedModifier2, initFourth);
                        // Y and the following r(false) bracket the optional icon. r(false) runs
                        // whether or not the icon is drawn, and an icon of 0 means no icon.
                        composerImpl.Y(-862380350);
                        int icon = item.icon;
                        if (icon != 0) {
                            h0_2.a(
                                    Nf.a_2.U0(icon, composer, 0),
                                    null, c_2.j(modifierCompanion, 19),
                                    w_2.d, composer, 3512, 0
                            );
                        }
                        composerImpl.r(false);
                        int titleRes = item.title;
                        int descriptionRes = item.description;
                        // -1 means the item has no description line
                        if (descriptionRes != -1) {
                            // Each branch opens its own Y key and closes it with r(false), keeping
                            // the two layouts apart. The description branch first ends its inner
                            // group with r(true).
                            composerImpl.Y(-963614917);
                            Modifier rowModifier = G.a0_2.a(modifierCompanion);
                            MeasurePolicy rowPolicy = t_2.a(j_2.c, startAlignment, composer, 0);
                            int hash3 = composerImpl.P;
                            CompositionLocalMap slotTable3 = composerImpl.n();
                            Modifier wrappedModifier3 = u9.b_2.c0(composer, rowModifier);
                            if (!isApplier) {
                                Wc.a_2.a0();
                                throw null;
                            }
                            composerImpl.c0();
                            if (composerImpl.O) {
                                composerImpl.m(rowApplier);
                            } else {
                                composerImpl.l0();
                            }
                            G_2.O0(composer, rowPolicy, initFirst);
                            G_2.O0(composer, slotTable3, initSecond);
                            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), hash3)) {
                                s2.b_2.n(hash3, composerImpl, hash3, rowInitThird);
                            }
                            G_2.O0(composer, wrappedModifier3, initFourth);
                            String titleText = E_2.N(titleRes, composer);
                            CompositionLocal themeMarker = F2_2.a;
                            s_2 composerImpl1 = Z.s_2.of(composer);
                            // 65534 here and 65532 in the other calls differ only in bit 1,
                            // matching a null modifier here against rowModifier there.
                            w2_2.b(
                                    titleText, null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composerImpl1.l(themeMarker)).getBodyMedium(),
                                    composer, 0, 0, 65534
                            );
                            s.a_2.i(composer, 0);
                            String descriptionText = E_2.N(descriptionRes, composer);
                            w2_2.b(
                                    descriptionText, null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composerImpl1.l(themeMarker)).getBodyMedium(),
                                    composer, 0, 0, 65534
                            );
                            composerImpl.r(true);
                            composerImpl.r(false);
                        } else {
                            composerImpl.Y(-963041076);
                            String titleText = E_2.N(titleRes, composer);
                            Modifier rowModifier = G.a0_2.a(modifierCompanion);
                            CompositionLocal themeMarker = F2_2.a;
                            w2_2.b(
                                    titleText, rowModifier, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null,
                                    ((Typography) (Z.s_2.of(composer)).l(themeMarker)).getBodyMedium(),
                                    composer, 0, 0, 65532
                            );
                            composerImpl.r(false);
                        }
                        composerImpl.Y(-862340255);
                        // subtitle must be non-null; an empty string skips the line.
                        if (item.subtitle.length() > 0) {
                            Modifier rowModifier = G.a0_2.a(modifierCompanion);
                            CompositionLocal themeMarker = F2_2.a;
                            androidx.compose.ui.text.TextStyle textStyle = ((Typography) (Z.s_2.of(composer)).l(themeMarker)).getBodyMedium();
                            w2_2.b(
                                    item.subtitle, rowModifier, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, textStyle,
                                    composer, 0, 0, 65532
                            );
                        }
                        composerImpl.r(false);
                        composerImpl.Y(-862330356);
                        // The arrow depends only on this flag, so it can appear together with a
                        // switch.
                        if (item.displayArrow) {
                            h0_2.a(
                                    Nf.a_2.U0(2131232555, composer, 0),
                                    null, null, w_2.k, composer, 3128, 4
                            );
                        }
                        composerImpl.r(false);
                        ToggleItem toggleItem = item.toggleItem;
                        // Rows without a toggleItem get no switch. checked is read fresh on each
                        // pass, and changes are reported through the Owner2 wrapper around
                        // onToggle.
                        if (toggleItem != null) {
                            boolean checked = toggleItem.isChecked;
                            composerImpl.Y(-862314443);
                            boolean changedToggle = composerImpl.g(onToggle);
                            Object cachedToggle = composerImpl.O();
                            // The wrapper is rebuilt only when onToggle changed or nothing is
                            // stored yet; otherwise the same instance reaches the switch.
                            if (changedToggle || cachedToggle == empty) {
                                cachedToggle = new Owner2(19, onToggle);
                                composerImpl.i0(cachedToggle);
                            }
                            Function1 onToggleCallback = (Function1) cachedToggle;
                            composerImpl.r(false);
                            long uncheckedColor = w_2.d;
                            long colorsPrimary = w_2.f;
                            long thumbColor = Wc.a_2.x(2131100568, composer);
                            long borderChecked = W.O_2.d(Y.s_2.o, composer);
                            long borderUnchecked = w_2.j;
                            long switchBorderColorLocal = W.O_2.d(Y.s_2.q, composer);
                            long track = W.O_2.d(Y.s_2.A, composer);
                            long checkedThumbBase = w_2.b(W.O_2.d(Y.s_2.a, composer), Y.s_2.b);
                            CompositionLocal colorSchemeLocal = W.O_2.a;
                            long checkedThumbStroke = androidx.compose.ui.graphics.a_2.n(
                                    checkedThumbBase,
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long checkedTrackBase = W.O_2.d(Y.s_2.e, composer);
                            float trackAlpha = Y.s_2.f;
                            long checkedTrackOutline = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(checkedTrackBase, trackAlpha),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long uncheckedThumbStroke = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(Y.s_2.c, composer), Y.s_2.d),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long uncheckedTrackOutline = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(Y.s_2.g, composer), Y.s_2.h),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long disabledCheckedThumb = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(Y.s_2.k, composer), trackAlpha),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long disabledCheckedTrack = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(Y.s_2.l, composer), trackAlpha),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            long disabledUncheckedThumb = androidx.compose.ui.graphics.a_2.n(
                                    w_2.b(W.O_2.d(Y.s_2.i, composer), Y.s_2.j),
                                    material.ColorSchemeCalls.surface((androidx.compose.material3.ColorScheme) composerImpl.l(colorSchemeLocal))
                            );
                            // Arguments are positional: uncheckedColor fills two slots and
                            // borderUnchecked two more, so reordering them changes which part of
                            // the switch gets which color.
                            androidx.compose.material3.SwitchColors colors = W.R1_2.of(
                                    borderChecked,
                                    thumbColor,
                                    borderUnchecked,
                                    switchBorderColorLocal,
                                    uncheckedColor,
                                    colorsPrimary,
                                    uncheckedColor,
                                    track,
                                    checkedThumbStroke,
                                    checkedTrackOutline,
                                    borderUnchecked,
                                    uncheckedThumbStroke,
                                    uncheckedTrackOutline,
                                    disabledCheckedThumb,
                                    disabledCheckedTrack,
                                    disabledUncheckedThumb
                            );
                            androidx.compose.material3.SwitchKt.Switch(
                                    checked, onToggleCallback, null, null, false,
                                    colors, null, composer, 0, 92
                            );
                        }
                        // Ends the group opened for this item; it must run once per iteration.
                        composerImpl.r(true);
                    }
                    // Ends the outer group for the whole list.
                    composerImpl.r(true);
                    return;
                }
            // Reached for any kind other than 0 and 2 that c sends here, which means 4 and above.
            default:
                throw new IllegalStateException("GoalsScreenLambda kind " + kind + " is in the pending first-commit file");
        }
    }

    /**
     * Handles kind 1 (the first commit's case 1 of renderPadded: the blocked users' paged list; kind 3 is in the
     * pending file).
     */
    public final void renderPadded(androidx.compose.foundation.layout.PaddingValues paddingValues, androidx.compose.runtime.Composer composer, int changed) {
        Object owner = this.owner;
        Object state = this.state;
        Object content = this.content;
        int two = 2;
        eg.c_2.E(paddingValues, "contentPadding");
        if ((changed & 0xe) == 0) {
            changed |= (Z.s_2.of(composer)).g(paddingValues) ? 4 : two;
        }
        if ((changed & 0x5b) == 18) {
            s_2 composerImpl = Z.s_2.of(composer);
            if (composerImpl.E()) {
                composerImpl.T();
                return;
            }
        }
        BlockedUsersViewState blockedUsersViewState = (BlockedUsersViewState) content;
        boolean isLoading = blockedUsersViewState.isLoading;
        androidx.compose.foundation.ScrollState listState = (androidx.compose.foundation.ScrollState) state;
        s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.Y(1825819256);
        Function1 action = (Function1) owner;
        boolean changedAction = composerImpl.g(action);
        Object cachedAction = composerImpl.O();
        if (changedAction || cachedAction == n_2.x) {
            cachedAction = new Owner2(17, action);
            composerImpl.i0(cachedAction);
        }
        Function1 stableAction = (Function1) cachedAction;
        composerImpl.r(false);
        EmptyStringSupplier emptySupplier = EmptyStringSupplier.INSTANCE0;
        CoinsScreenKt.drawLifecycleBox(
                isLoading, paddingValues, listState, blockedUsersViewState.pagedData, stableAction, emptySupplier, composerImpl,
                changed << 3 & 0x70 | 0x31000, 0
        );
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 1) {
            renderPadded((androidx.compose.foundation.layout.PaddingValues) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 2) {
            throw new IllegalStateException("GoalsScreenLambda kind " + kind + " is in the pending first-commit file");
        }
        renderContent((ColumnScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as the four-argument form with kind 2, but onItemClick goes to owner and onToggle to
     * state, the reverse of the parameter order.
     */
    public GoalsScreenLambda(kotlin.Pair pair, Function1 onItemClick, Function1 onToggle) {
        this.kind = 2;
        this.content = pair;
        this.owner = onItemClick;
        this.state = onToggle;
        super(3);
    }
}
