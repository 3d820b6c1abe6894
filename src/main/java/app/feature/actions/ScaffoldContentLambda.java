package app.feature.actions;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.chat.nav.ChatNavLambda;
import app.chat.state.ChatScreenUIState;
import app.screens.ActionHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (CoinsScreenKt.chatList, kind 6: the inbox Scaffold's content, with the chat screen's state
 * and the row tap's holder): the state's chats in a list inside the Scaffold's padding, one row each as the first
 * commit's ChatNavLambda kind 1 draws it (the chat's row, a tap handing its type to the holder's action).
 */
public final class ScaffoldContentLambda extends Lambda implements Function3 {
    public final Object state;
    public final int kind;
    public final Object holder;

    public ScaffoldContentLambda(Object state, int kind, Object holder) {
        super(3);
        this.state = state;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        if (kind != 6) {
            throw new IllegalStateException("ScaffoldContentLambda kind " + kind + ": no caller makes it");
        }
        List chats = ((ChatScreenUIState) state).chats;
        ActionHolder onChatItemClicked = (ActionHolder) holder;
        Function1 rows = scope -> {
            H.y_2.d((LazyListScope) scope, chats.size(), new h0.a_2(-1443088946, new ChatNavLambda(chats, 1, onChatItemClicked), true));
            return Unit.INSTANCE;
        };
        Nh.G_2.k(androidx.compose.foundation.layout.b_2.l(Modifier.Companion, (PaddingValues) padding), null, null, false, null, null,
                null, false, rows, (Composer) composer, 0, 254);
        return Unit.INSTANCE;
    }
}
