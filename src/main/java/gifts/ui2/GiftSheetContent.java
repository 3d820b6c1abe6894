/*
 * Composes the inside of a sheet whose column receiver is labelled "$this$ModalBottomSheet". On
 * each pass it either calls T() on the composer or emits one layout node holding, top to bottom, a
 * header label, a title, a coins summary, an "X" digit button, a gap, a divider and a confirm
 * button. The title text and the button's enabled flag are read from the selectedTab and isEnabled
 * states on each pass. Those same state objects are handed to ActionDispatchLambda,
 * TextChangeLambda and ClickActionLambda. The header and digit-button callbacks are remembered and
 * rebuilt only when onDismiss or query changes; the title and confirm callbacks are created fresh
 * on every pass.
 */
package gifts.ui2;

import G.j_2;
import G.t_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function2;

import Fg.E_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import Z.s_2;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import app.media2.BaseImageDecoder;
import app.ui5.ClickActionLambda;
import app.coroutines.CoroutineLauncher;
import app.files.AppUtils;
import coroutines.MathUtils;
import app.feature.actions.ActionDispatchLambda;
import app.coins.CoinsScreenKt;
import app.wallet.ui.ViewModelStoreProvider;
import app.profile.ui.CloseableUtils;
import app.textinput.TextChangeLambda;

import com.app.ellatro.features.gifts.data.Coins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import app.graphics2.U;

/**
 * Renders the interior of the gift bottom sheet: header, coin selection, keypad and confirm button.
 */
public final class GiftSheetContent extends Lambda implements Function3 {
    /**
     * Its value is cast to String for the title, so it must hold a String; it is also captured by
     * all three callback lambdas built in invoke.
     */
    public final MutableState selectedTab;
    public final Function0 onDismiss;
    public final Coins coins;
    /**
     * Serves as the change key for the remembered TextChangeLambda and is captured inside it.
     */
    public final String query;
    /**
     * Its value is unboxed as the confirm button's enabled flag, so a null value would throw
     * NullPointerException when unboxed.
     */
    public final MutableState isEnabled;
    public final Function1 onSend;
    /**
     * Used only by the ClickActionLambda that is built for the confirm button.
     */
    public final Context context;

    /**
     * Arity 3 matches the Function3 invoke, which takes the column scope, the composer and the
     * change flags.
     */
    public GiftSheetContent(Function0 onDismiss, Coins coins, String query, MutableState selectedTab, MutableState isEnabled, Function1 onSend, Context context) {
        super(3);
        this.selectedTab = selectedTab;
        this.onDismiss = onDismiss;
        this.coins = coins;
        this.query = query;
        this.isEnabled = isEnabled;
        this.onSend = onSend;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope spacerHolder = (ColumnScope) scopeArg;
        s_2 composer = s_2.of((Composer) composerArg);
        int intValue = ((Number) changedArg).intValue();
        eg.c_2.E(spacerHolder, "$this$ModalBottomSheet");
        // When this test on the change flags and E() both pass, the branch only calls T() and
        // emits nothing; otherwise the whole sheet body below is built.
        if ((intValue & 81) == 16 && ((s_2) composer).E()) {
            ((s_2) composer).T();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), Wc.a_2.x(2131100678, composer), U.a);
            // sidePadding goes in the second and fourth slots of the call below, and the other two
            // side values are 0.
            float sidePadding = (float) 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.q(backgroundModifier, sidePadding, 0.0f, sidePadding, 0.0f, 10);
            // Built from the two layout constants on each pass, then passed to MathUtils.set for
            // the node.
            MeasurePolicy measurePolicy = t_2.a(j_2.c, l0.b_2.b0, composer, 0);
            // The key hash, the local map and the materialized modifier are read before the node
            // is opened and then passed to MathUtils.set: the map straight after the measure
            // policy, and the modifier after the key-hash block.
            int currentCompositeKeyHash = ((s_2) composer).P;
            CompositionLocalMap currentCompositionLocalMap = ((s_2) composer).n();
            Modifier materializeModifier = u9.b_2.c0(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = J0.k_2.b;
            // Nodes are emitted only when the composer's applier is a Compose Applier.
            if (((s_2) composer).a instanceof androidx.compose.runtime.Applier) {
                ((s_2) composer).c0();
                if (((s_2) composer).O) {
                    ((s_2) composer).m(constructor);
                } else {
                    ((s_2) composer).l0();
                }
                MathUtils.set(composer, measurePolicy, J0.k_2.e);
                MathUtils.set(composer, currentCompositionLocalMap, J0.k_2.d);
                Function2 initializer = J0.k_2.f;
                // This block runs when O is set or when the value stored at this slot is not the
                // boxed key hash.
                if (((s_2) composer).O || !eg.c_2.v(((s_2) composer).O(), Integer.valueOf(currentCompositeKeyHash))) {
                    s2.b_2.n(currentCompositeKeyHash, (s_2) composer, currentCompositeKeyHash, initializer);
                }
                MathUtils.set(composer, materializeModifier, J0.k_2.c);
                String stringResource = E_2.N(2132017432, composer);
                Modifier.Companion modifierCompanion2 = Modifier.Companion;
                Modifier headerModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0f), 10, 25, 10, 0);
                ((s_2) composer).Y(-967987051);
                // The header callback is cached: a new ViewModelStoreProvider(10, onDismiss) is
                // made only when onDismiss changes or the slot still holds Z.n_2.x. Otherwise the
                // object from earlier passes is reused.
                boolean changed = ((s_2) composer).g(this.onDismiss);
                Object rememberedValue = ((s_2) composer).O();
                if (changed || rememberedValue == Z.n_2.x) {
                    rememberedValue = new ViewModelStoreProvider(10, this.onDismiss);
                    ((s_2) composer).i0(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                ((s_2) composer).r(false);
                AppUtils.SimpleLabel(48, 0, composer, headerModifier, stringResource, function0);
                // The title shows the current selectedTab string, and its callback is a new
                // ActionDispatchLambda on each pass, capturing the coins and both states.
                CloseableUtils.TopBarTitle((String) this.selectedTab.getValue(), new ActionDispatchLambda(this.coins, this.selectedTab, this.isEnabled, 19), composer, 0, 0);
                CoroutineLauncher.CoinsSummary(this.coins, androidx.compose.foundation.layout.b_2.p(modifierCompanion2, 0, 10, 0, 5), composer, 56);
                ((s_2) composer).Y(-967972777);
                // Keyed on query in the same way as the header: a new TextChangeLambda is stored
                // only when query changes or the slot holds Z.n_2.x.
                boolean changed2 = ((s_2) composer).g(this.query);
                Object rememberedValue2 = ((s_2) composer).O();
                if (changed2 || rememberedValue2 == Z.n_2.x) {
                    rememberedValue2 = new TextChangeLambda(this.query, this.selectedTab, this.isEnabled, 29);
                    ((s_2) composer).i0(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                ((s_2) composer).r(false);
                // The digit button is labelled "X" and calls back through the remembered
                // TextChangeLambda.
                CoinsScreenKt.DigitButton(48, composer, "X", function1);
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.m(modifierCompanion2, 20), composer);
                CoroutineLauncher.Divider(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 10), composer, 6);
                Modifier buttonModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0f), 0.0f, 10, 0.0f, 10, 5);
                String stringResource2 = E_2.N(2132017613, composer);
                // Read on each pass, so the confirm button's enabled state follows whatever value
                // isEnabled holds at recomposition.
                boolean booleanValue = (Boolean) this.isEnabled.getValue();
                // The click handler is built fresh on each pass, capturing onDismiss, coins,
                // onSend, context and selectedTab.
                BaseImageDecoder.IconTextButton(6, 0, composer, buttonModifier, stringResource2, new ClickActionLambda(this.onDismiss, this.coins, this.onSend, this.context, this.selectedTab), booleanValue);
                ((s_2) composer).r(true);
            } else {
                Wc.a_2.a0();
                throw null;
            }
        }
        // Unit is returned on the skip branch and on the render branch alike.
        return Unit.INSTANCE;
    }
}
