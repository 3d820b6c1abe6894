/*
 * Flow collector for a live chat view model whose behaviour is picked by variant. Depending on
 * variant, it counts or forwards chat messages, deactivates and clears the chat on true, or resets
 * chat state and signals the message channel. emit routes message variants to handleEvent, which
 * reads the current user from the session manager and then updates view model flows or sends a
 * chat message.
 */
package app.livechat;

import app.chat.models.ChatEventType;
import app.chat.models.ChatMessageRequest;
import app.chat.models.ChatMessageResponse;
import app.chat.models.JoinRequestStatus;
import app.chat.models.MessageAttributes;
import app.chat.models.Sender;

import app.request.RequestStatus;

import Mh.l_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;

import kotlin.Unit;

public final class LiveChatCollector implements FlowCollector {
    public final int variant;
    public final LiveChatViewModel viewModel;

    /**
     * variant is fixed for the object's life. In emit, 0, 3 and values of 4 or more expect
     * ChatMessageResponse items, 1 expects a Boolean, and 2 ignores the item.
     */
    public LiveChatCollector(LiveChatViewModel liveChatViewModel, int i) {
        this.variant = i;
        this.viewModel = liveChatViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        LiveChatViewModel liveChatViewModel = this.viewModel;
        switch (i) {
            case 0:
                handleEvent((ChatMessageResponse) obj);
                return unit;
            case 1:
                // Only true has an effect: the chat is marked inactive before its state is
                // cleared; false leaves everything as it is.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    liveChatViewModel.setChatActive(false);
                    liveChatViewModel.clearState();
                }
                return unit;
            case 2:
                MutableStateFlow mutableStateFlow = liveChatViewModel.getChatStateFlow();
                Object value;
                // Atomically replace the current value with an empty string.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ""));
                // Runs after the state flow is emptied and before the channel send, so both
                // changes are made before the signal goes out.
                liveChatViewModel.setChatConnected(false);
                Object send = liveChatViewModel.getMessageChannel().send(unit, continuation);
                // If the send has to wait, the suspension marker is returned so this call resumes
                // later; otherwise Unit is returned at once.
                if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return send;
                }
                return unit;
            case 3:
                handleEvent((ChatMessageResponse) obj);
                return unit;
            default:
                handleEvent((ChatMessageResponse) obj);
                return unit;
        }
    }

    public final Object handleEvent(ChatMessageResponse chatMessageResponse) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        LiveChatViewModel liveChatViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Variant 0 counts a message only when attributes exist and neither likeSenderId
                // nor the sender's userId (null without a sender) passes eg.c_2.v against the
                // current user id; a count of 4 becomes 5.
                MessageAttributes messageAttributes = chatMessageResponse.attributes;
                if (messageAttributes != null) {
                    String userId = liveChatViewModel.getSessionManager().getUserId();
                    Sender sender = chatMessageResponse.sender;
                    if (!eg.c_2.v(messageAttributes.likeSenderId, userId) && !eg.c_2.v(sender != null ? sender.userId : null, liveChatViewModel.getSessionManager().getUserId())) {
                        MutableStateFlow mutableStateFlow = liveChatViewModel.getMessageCount();
                        int intValue = ((Number) mutableStateFlow.getValue()).intValue() + 1;
                        mutableStateFlow.setValue(Integer.valueOf(intValue));
                    }
                }
                return unit;
            case 1:
            case 2:
            case 4:
            default:
                MessageAttributes messageAttributes2 = chatMessageResponse.attributes;
                if (messageAttributes2 != null) {
                    String userId2 = liveChatViewModel.getSessionManager().getUserId();
                    // For variants other than 0 and 3, a message whose attributes.userId passes
                    // the test against the current user bumps the count, then sends the new count
                    // back out; a count of 4 becomes 5 and the request text is "5".
                    if (eg.c_2.v(messageAttributes2.userId, userId2)) {
                        MutableStateFlow mutableStateFlow2 = liveChatViewModel.getMessageCount();
                        int intValue2 = ((Number) mutableStateFlow2.getValue()).intValue() + 1;
                        mutableStateFlow2.setValue(Integer.valueOf(intValue2));
                        String userId3 = liveChatViewModel.getSessionManager().getUserId();
                        Sender sender2 = chatMessageResponse.sender;
                        String str;
                        // A missing sender or sender id becomes an empty string, so the request
                        // always carries a non-null value here.
                        if (sender2 == null || (str = sender2.userId) == null) {
                            str = "";
                        }
                        String type = ChatEventType.LIKE_COUNT.getType();
                        liveChatViewModel.getChatManager().sendMessage(new ChatMessageRequest(String.valueOf(intValue2), new MessageAttributes(type, null, userId3, str, 18)));
                    }
                }
                return unit;
            case 3:
                MessageAttributes messageAttributes3 = chatMessageResponse.attributes;
                if (messageAttributes3 != null) {
                    String userId4 = liveChatViewModel.getSessionManager().getUserId();
                    // Variant 3 acts only when l_2.N0 accepts the two user ids with its flag set
                    // to true and the message type equals REQUEST_MESSAGE's type.
                    if (l_2.N0(messageAttributes3.userId, userId4, true) && eg.c_2.v(messageAttributes3.messageType, ChatEventType.REQUEST_MESSAGE.getType())) {
                        if (eg.c_2.v(messageAttributes3.requestType, JoinRequestStatus.REQUEST_ACCEPTED.getValue())) {
                            liveChatViewModel.getStickerFlow().setValue(RequestStatus.ACCEPTED);
                        } else if (eg.c_2.v(messageAttributes3.requestType, JoinRequestStatus.REQUEST_REJECTED.getValue())) {
                            liveChatViewModel.getStickerFlow().setValue(RequestStatus.REJECTED);
                        } else {
                            liveChatViewModel.getChatUiFlow().setValue(chatMessageResponse);
                        }
                    }
                }
                return unit;
        }
    }
}
