/*
 * Handles the outcome of sending a chat message for one ChatRoomState. A confirmation is only
 * logged, with the request id and the message content. A rejection is logged and then posted to
 * the state's errorEvents as a ChatPayloads carrying the error message and code.
 */
package chat.messaging;

import app.chat.models.ChatPayloads;

import Ph.D_2;

import android.util.Log;

import com.amazonaws.ivs.chat.messaging.RequestCallback;
import com.amazonaws.ivs.chat.messaging.entities.ChatError;
import com.amazonaws.ivs.chat.messaging.entities.ChatMessage;
import com.amazonaws.ivs.chat.messaging.requests.SendMessageRequest;

import eg.c_2;

public final class SendMessageCallback implements RequestCallback {
    public final ChatRoomState state;

    public SendMessageCallback(ChatRoomState state) {
        this.state = state;
    }

    @Override
    public final void onConfirmed(Object request, Object response) {
        // Both arguments arrive as Object, so these casts throw ClassCastException if other types
        // are passed.
        SendMessageRequest sendMessageRequest = (SendMessageRequest) request;
        ChatMessage chatMessage = (ChatMessage) response;
        c_2.E(sendMessageRequest, "request");
        c_2.E(chatMessage, "response");
        Log.e("IVSChat", "Message sent: " + ((SendMessageRequest) sendMessageRequest).getRequestId() + " " + chatMessage.getContent());
    }

    @Override
    public final void onRejected(Object request, ChatError chatError) {
        SendMessageRequest sendMessageRequest = (SendMessageRequest) request;
        c_2.E(sendMessageRequest, "request");
        c_2.E(chatError, "error");
        Log.e("IVSChat", "Message send rejected: " + sendMessageRequest.getRequestId() + " " + chatError.getErrorMessage());
        // state is final and must be non-null, or this line throws NullPointerException.
        D_2 errors = this.state.errorEvents;
        String errorMessage = chatError.getErrorMessage();
        int errorCode = chatError.getErrorCode();
        c_2.E(errorMessage, "errorMessage");
        // The posted payload carries the error message and code.
        errors.l(new ChatPayloads(errorMessage, errorCode));
    }
}
