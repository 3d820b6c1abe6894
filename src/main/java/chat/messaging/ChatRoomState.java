/*
 * Holds the state of one chat room for ChatClient: the ChatRoom, a connected flag and a room id.
 * It also keeps one event source for each kind of room event (connect, disconnect, message,
 * delete, error, typing), each paired with a flow field built from it. Other code posts into the
 * event fields, as SendMessageCallback does with errorEvents.
 */
package chat.messaging;

import kotlinx.coroutines.channels.BufferOverflow;
import Ph.n_2;

import Qh.X_2;
import Qh.d0_2;
import Qh.d_2;
import Qh.e0_2;

import com.amazonaws.ivs.chat.messaging.ChatRoom;

public final class ChatRoomState implements ChatClient {
    public ChatRoom chatRoom;
    /**
     * No method here sets isConnected, so it stays false until other code assigns the public
     * field.
     */
    public boolean isConnected;

    public  String roomId;

    public final d0_2 eventFlow = e0_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);

    {
        // The created flows are not kept.
        e0_2.b(0, 0, null, 7);
        e0_2.b(0, 0, null, 7);
    }

    /**
     * Field initializers run in textual order, so eventFlow must stay declared above this line or
     * the wrapper would get null.
     */
    public  final X_2 eventFlowWrapper = new X_2(this.eventFlow);

    /**
     * The six event fields are separate instances. errorEvents alone has a one-event buffer, as its
     * rejections are posted without suspending (tryEmit), which a bufferless flow refuses while collected.
     */
    public final n_2 connectEvents = com.bumptech.glide.c_2.a(0, null, 7);
    public final n_2 disconnectEvents = com.bumptech.glide.c_2.a(0, null, 7);
    public final n_2 messageEvents =com.bumptech.glide.c_2.a(0, null, 7);
    public final n_2 deleteEvents =com.bumptech.glide.c_2.a(0, null, 7);
    public final n_2 errorEvents =com.bumptech.glide.c_2.a(1, BufferOverflow.DROP_OLDEST, 0);
    public final n_2 typingEvents =com.bumptech.glide.c_2.a(0, null, 7);



    /**
     * Each flow wraps the event field of the same name, so that event field must be initialized
     * above it.
     */
    public final d_2 connectFlow = Nf.a_2.c1(this.connectEvents);
    public final d_2 disconnectFlow = Nf.a_2.c1(this.disconnectEvents);
    public final d_2 messageFlow = Nf.a_2.c1(this.messageEvents);
    public final d_2 deleteFlow = Nf.a_2.c1(this.deleteEvents);
    public final d_2 errorFlow = Nf.a_2.c1(this.errorEvents);
    public final d_2 typingFlow = Nf.a_2.c1(this.typingEvents);

    @Override
    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    @Override
    public void setChatRoom(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }

    @Override
    public boolean isConnected() {
        return isConnected;
    }

}
