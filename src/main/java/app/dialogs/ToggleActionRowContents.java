package app.dialogs;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (CoinsScreenKt.ToggleActionRow): the content of the row's outlined button, beside the filled
 * one whose content (UiLambda kind 13) reads Accept: its counterpart, Decline (live_match_decline), in the filled
 * button's text colour.
 */
public final class ToggleActionRowContents {
    private ToggleActionRowContents() {
    }

    public static final h0.a_2 firstButtonContent = new h0.a_2(-1452206291, new DeclineLabel(), false);

    static final class DeclineLabel extends Lambda implements Function3 {
        DeclineLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            W.w2_2.b(Fg.E_2.N(com.app.ellatro.R.string.live_match_decline, c), null, Wc.a_2.x(2131100678, c), 0L, null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 196608, 0, 131034);
            return Unit.INSTANCE;
        }
    }
}
