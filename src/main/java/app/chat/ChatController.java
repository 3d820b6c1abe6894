/*
 * Connects a chat room manager to Kotlin state flows that hold what the chat shows: a message
 * list, the current gift, the chat-enabled flag, likes, like counts, participants, the latest
 * request and the id of the last joined user. The constructor seeds every flow and wraps several
 * of them for readers. It then launches six collectors on ioScope, each given this controller, and
 * ChatEventHandler writes incoming events into these same public flows. sendMessage is the only
 * outbound path: it turns a request's attributes into a string map and sends it through the
 * manager's chat room.
 */
package app.chat;

import app.chat.models.ChatEventType;
import app.chat.models.ChatMessageRequest;
import app.chat.models.ChatMessageResponse;
import app.chat.models.MessageAttributes;

import chat.messaging.ChatManager;
import chat.messaging.ChatRoomState;
import chat.messaging.SendMessageCallback;

import Ph.n_2;

import Qh.X_2;
import Qh.Y_2;
import Qh.d_2;

import android.util.Log;

import com.amazonaws.ivs.chat.messaging.ChatRoom;
import com.amazonaws.ivs.chat.messaging.requests.SendMessageRequest;

import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatController {

    /**
     * Cast to ChatRoomState in the constructor and in sendMessage, so any other ChatManager
     * implementation fails there with a ClassCastException.
     */
    public final ChatManager chatManager;
    /**
     * Holds a List of ChatMessageResponse; the handler swaps in new lists through compareAndSet
     * instead of editing the current one.
     */
    public final MutableStateFlow messages;
    public final MutableStateFlow gifts;
    public final MutableStateFlow chatEnabled;
    public final MutableStateFlow likes;
    public final MutableStateFlow likeCounts;
    public final MutableStateFlow participants;
    public final MutableStateFlow requests;
    public final MutableStateFlow joinedUserId;
    /**
     * Unit signals: messagesCleared after a full clear, messagesRemoved after a user's messages
     * are gathered for removal, and matchStarts on a start-match event.
     */
    public final n_2 messagesCleared;
    public final n_2 messagesRemoved;
    public final n_2 matchStarts;
    public final d_2 messagesClearedFlow;
    public final d_2 messagesRemovedFlow;

    public final Y_2 messagesState;
    public final Y_2 giftsState;
    public final X_2 requestsState;
    public final X_2 chatEnabledState;
    public final X_2 likesState;
    public final X_2 likeCountsState;

    public ChatController(ChatManager chatManager, CoroutineScope ioScope) {
        super();
        this.chatManager = chatManager;
        // Starts from a DEFAULT-typed welcome entry, and a full clear keeps DEFAULT-typed entries,
        // so this greeting survives it.
        this.messages = StateFlowKt.MutableStateFlow(
                te.e_2.z0(new ChatMessageResponse(ChatEventType.DEFAULT.getType(), null, null,
                        "Welcome to Acme Stream! Interact with your followers in real time. Have real fun! You must be 18 or older to use Acme Stream, recharge, and send gifts through this app. Please read our community guidelines to ensure your videos are safe for viewing.",
                        null, null, 238)));
        this.gifts = StateFlowKt.MutableStateFlow(null);
        this.participants = StateFlowKt.MutableStateFlow(null);
        this.messagesCleared = com.bumptech.glide.c_2.a(0, null, 7);
        this.messagesRemoved = com.bumptech.glide.c_2.a(0, null, 7);
        this.requests = StateFlowKt.MutableStateFlow(new ChatMessageResponse(null, null, null,
                null, null, null, 255));
        this.joinedUserId = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow chatEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.chatEnabled = chatEnabled;
        this.matchStarts = com.bumptech.glide.c_2.a(0, null, 7);
        this.likes = StateFlowKt.MutableStateFlow(new ChatMessageResponse(null, null, null,
                null, null, null, 255));
        this.likeCounts = StateFlowKt.MutableStateFlow(new ChatMessageResponse(null, null, null,
                null, null, null, 255));
        this.messagesClearedFlow = Nf.a_2.c1(this.messagesCleared);
        this.messagesRemovedFlow = Nf.a_2.c1(this.messagesRemoved);
        this.messagesState = new Y_2(this.messages);
        this.giftsState = new Y_2(this.gifts);
        this.requestsState = new X_2(this.requests);
        this.likesState = new X_2(this.likes);
        this.chatEnabledState = new X_2(this.chatEnabled);
        Nf.a_2.c1(this.matchStarts);
        this.likeCountsState = new X_2(this.likeCounts);
        d_2 connectFlow = ((ChatRoomState) chatManager).connectFlow;
        // Each collector gets its own coroutine on ioScope and may start on another thread at
        // once, so every flow it writes must already be assigned; that is why the launches come
        // last.
        Wd.b_2.P0(ioScope, null, null, new ConnectEventsCollector(this, null), 3);
        Wd.b_2.P0(ioScope, null, null, new DisconnectEventsCollector(this, null), 3);
        Wd.b_2.P0(ioScope, null, null, new MessageEventsCollector(this, null), 3);
        Wd.b_2.P0(ioScope, null, null, new DeleteEventsCollector(this, null), 3);
        Wd.b_2.P0(ioScope, null, null, new ErrorEventsCollector(this, null), 3);
        Wd.b_2.P0(ioScope, null, null, new TypingEventsCollector(this, null), 3);
    }

    public final void sendMessage(ChatMessageRequest chatMessageRequest) {
        ChatRoomState chatRoomState = (ChatRoomState) chatManager;
        // If the room is not connected, or its chatRoom is still null, the request is dropped with
        // no error and no callback.
        if (chatRoomState.isConnected) {
            Log.e("IVSChat", "Send message " + chatMessageRequest);
            Pair[] attributePairs = new Pair[4];
            MessageAttributes messageAttributes = chatMessageRequest.attributes;
            String userId = messageAttributes.userId;
            attributePairs[0] = new Pair("user_id", userId);
            attributePairs[1] = new Pair("message_type", messageAttributes.messageType);
            attributePairs[2] = new Pair("request_type", messageAttributes.requestType);
            attributePairs[3] = new Pair("sticker_src", messageAttributes.stickerSource);
            Map map = kotlin.collections.MapsKt.mapOf(attributePairs);
            ChatRoom chatRoom = chatRoomState.chatRoom;
            if (chatRoom != null) {
                // The content becomes the message body and the map its attributes, and the outcome
                // goes to a SendMessageCallback bound to the same room state.
                chatRoom.sendMessage(new SendMessageRequest(chatMessageRequest.content, map),
                        new SendMessageCallback(chatRoomState));
            }
        }
    }
}
