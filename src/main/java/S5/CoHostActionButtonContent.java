package S5;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (CoinsScreenKt.CoHostsBottomSheet's two buttons, styled as ToggleActionRow's): the button's
 * content, a progress indicator once its state is set (its click is under way), otherwise its label: kind 0 the
 * outlined button's Decline, kind 1 the filled button's Accept, as ToggleActionRow's buttons read.
 */
public final class CoHostActionButtonContent extends Lambda implements Function3 {
    public final MutableState state;
    public final int kind;

    public CoHostActionButtonContent(MutableState state, int kind) {
        super(3);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        long color = Wc.a_2.x(2131100678, c);
        if (Boolean.TRUE.equals(state.getValue())) {
            W.r1_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier.Companion, 24.0f), color, 2.0f, 0L, 0, c, 390, 24);
        } else {
            int label = kind == 0 ? com.app.ellatro.R.string.live_match_decline : com.app.ellatro.R.string.label_accept_group;
            W.w2_2.b(Fg.E_2.N(label, c), null, color, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                    196608, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
