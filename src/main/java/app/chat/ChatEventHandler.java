/*
 * Takes values collected from chat flows and applies them to the ChatController's state, with the
 * int action deciding what a value means: a Boolean for the chat-enabled flag (0), a user id whose
 * messages are removed (1 and 3), a clear signal (2), or by default an incoming
 * ChatMessageResponse. Incoming messages are routed by their attributes' messageType to the
 * message list, requests, gifts, likes, like counts, participants, match starts or joined user.
 * List changes use getValue/compareAndSet retry loops, so a write made by another collector
 * between the read and the swap makes the loop start over.
 */
package app.chat;

import app.feature.actions.RemoveUserMessages;

import app.chat.models.ChatEventType;
import app.chat.models.ChatMessageResponse;
import app.chat.models.GiftEvent;
import app.chat.models.GiftMessageResponse;
import app.chat.models.MessageAttributes;
import app.chat.models.ParticipantsEvent;
import app.chat.models.Sender;

import app.broadcast.StateFlowUpdates;
import app.ui.lambdas.LazyItemsBlock;

import android.util.Log;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatEventHandler implements FlowCollector {
    /**
     * Fixed at construction; the same value also picks the branch inside removeMessagesFromUser.
     */
    public final int action;
    public final ChatController chatController;

    public ChatEventHandler(ChatController chatController, int action) {
        this.action = action;
        this.chatController = chatController;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        Object result = Unit.INSTANCE;
        int action = this.action;
        ChatController chatController = this.chatController;
        switch (action) {
            case 0:
                chatController.chatEnabled.setValue((Boolean) event);
                return result;
            case 1:
                removeMessagesFromUser((String) event);
                return result;
            case 2: {
                // Keep only the default messages and clear the current gift
                MutableStateFlow messages = chatController.messages;
                Object current;
                List updated;
                // Only a copy is filtered, never the live list, so a failed compareAndSet leaves
                // the flow untouched and the loop retries from the newer value.
                do {
                    current = messages.getValue();
                    updated = CollectionsKt.toMutableList((Collection) (List) current);
                    CollectionsKt.removeAll(updated, DefaultMessageFilter.NON_DEFAULT);
                } while (!messages.compareAndSet(current, updated));
                MutableStateFlow gifts = chatController.gifts;
                Object currentGift;
                do {
                    currentGift = gifts.getValue();
                } while (!gifts.compareAndSet(currentGift, null));
                // Signalled only after both flows are reset, so listeners see the cleared state.
                chatController.messagesCleared.l(result);
                return result;
            }
            case 3:
                removeMessagesFromUser((String) event);
                return result;
            default: {
                ChatMessageResponse chatMessageResponse = (ChatMessageResponse) event;
                // Duplicates are detected with equals, so a message delivered again with identical
                // fields is added once.
                if (!((List) chatController.messages.getValue()).contains(chatMessageResponse)) {
                    MessageAttributes messageAttributes = chatMessageResponse.attributes;
                    MutableStateFlow mutableStateFlow = chatController.messages;
                    // MESSAGE, REQUEST_MESSAGE, LIKE, LIKE_COUNT and CHAT_JOINED match without
                    // regard to case, while GIFT, PARTICIPANTS and START_MATCH must match exactly;
                    // null attributes match none of them, and an unmatched type changes nothing.
                    if (StringsKt.equals(messageAttributes != null ? messageAttributes.messageType : null, ChatEventType.MESSAGE.getType(), true)) {
                        // The list holds at most 20 messages: drop the oldest before appending
                        if (((List) mutableStateFlow.getValue()).size() >= 20) {
                            Object oldest;
                            do {
                                oldest = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(oldest, CollectionsKt.drop((Iterable) (List) oldest, Math.max(0, ((List) oldest).size() - 19))));
                        }
                        Object value;
                        List list;
                        do {
                            value = mutableStateFlow.getValue();
                            list = (List) value;
                            chatMessageResponse.toString();
                            Log.d("IVSChat", chatMessageResponse.toString());
                        } while (!mutableStateFlow.compareAndSet(value, lg.u_2.T1(chatMessageResponse, (Collection) list)));
                    } else {
                        MessageAttributes messageAttributes2 = chatMessageResponse.attributes;
                        Sender sender = chatMessageResponse.sender;
                        if (StringsKt.equals(messageAttributes2 != null ? messageAttributes2.messageType : null, ChatEventType.REQUEST_MESSAGE.getType(), true)) {
                            Log.e("IVSChat", ".....Request Message received from.......");
                            Log.e("IVSChat", "Name:  " + (sender != null ? sender.fullName : null));
                            Log.e("IVSChat", "User Id: " + (sender != null ? sender.userId : null));
                            Log.e("IVSChat", "OwnerId " + (sender != null ? sender.ownerId : null));
                            Log.e("IVSChat", "Avatar " + (sender != null ? sender.avatar : null));
                            // Only the latest request is kept; a StateFlow does not re-emit a
                            // value equal to the current one.
                            chatController.requests.setValue(chatMessageResponse);
                        } else {
                            String content = chatMessageResponse.content;
                            if (Intrinsics.areEqual(messageAttributes2 != null ? messageAttributes2.messageType : null, ChatEventType.GIFT.getType())) {
                                // content is parsed as JSON; if the parse yields null,
                                // checkNotNull throws and the exception propagates out of emit.
                                GiftEvent giftEvent = (GiftEvent) GsonInstrumentation.fromJson(new Gson(), content, GiftEvent.class);
                                Intrinsics.checkNotNull(giftEvent);
                                chatController.gifts.setValue(new GiftMessageResponse(giftEvent, sender));
                            } else if (StringsKt.equals(messageAttributes2 != null ? messageAttributes2.messageType : null, ChatEventType.LIKE.getType(), true)) {
                                chatController.likes.setValue(chatMessageResponse);
                            } else if (StringsKt.equals(messageAttributes2 != null ? messageAttributes2.messageType : null, ChatEventType.LIKE_COUNT.getType(), true)) {
                                chatController.likeCounts.setValue(chatMessageResponse);
                            } else if (Intrinsics.areEqual(messageAttributes2 != null ? messageAttributes2.messageType : null, ChatEventType.PARTICIPANTS.getType())) {
                                // Unlike the gift branch, a null parse result is stored as it is.
                                ParticipantsEvent participantsEvent = (ParticipantsEvent) GsonInstrumentation.fromJson(new Gson(), content, ParticipantsEvent.class);
                                chatController.participants.setValue(participantsEvent);
                            } else if (Intrinsics.areEqual(messageAttributes2 != null ? messageAttributes2.messageType : null, ChatEventType.START_MATCH.getType())) {
                                // The emit may suspend, and returning COROUTINE_SUSPENDED makes
                                // the collecting coroutine suspend until it finishes; otherwise
                                // Unit is returned.
                                Object emitted = chatController.matchStarts.j(result, continuation);
                                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : result;
                            } else if (StringsKt.equals(messageAttributes2 != null ? messageAttributes2.messageType : null, ChatEventType.CHAT_JOINED.getType(), true)) {
                                Log.e("IVSChat", ".....Request Message received from.......");
                                Object value2;
                                List list2;
                                // A joined notice is appended like a chat message, but without the
                                // 20-entry trim.
                                do {
                                    value2 = mutableStateFlow.getValue();
                                    list2 = (List) value2;
                                    chatMessageResponse.toString();
                                    Log.d("IVSChat", chatMessageResponse.toString());
                                } while (!mutableStateFlow.compareAndSet(value2, lg.u_2.T1(chatMessageResponse, (Collection) list2)));
                                // Set to null when the event has no sender.
                                chatController.joinedUserId.setValue(sender != null ? sender.userId : null);
                            }
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * With action 1, the messages whose sender id equals str are gathered and handed to
     * LazyItemsBlock for the update, and then messagesRemoved fires. Any other action, such as 3
     * from emit, goes through RemoveUserMessages and fires nothing. A message without a sender has
     * a null id, so it matches only a null str.
     */
    public final Object removeMessagesFromUser(String str) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ChatController chatController = this.chatController;
        switch (action) {
            case 1: {
                Iterable list = (Iterable) chatController.messages.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object item : list) {
                    Sender sender = ((ChatMessageResponse) item).sender;
                    if (Intrinsics.areEqual(sender != null ? sender.userId : null, str)) {
                        arrayList.add(item);
                    }
                }
                StateFlowUpdates.update(chatController.messages, new LazyItemsBlock(13, arrayList));
                chatController.messagesRemoved.l(unit);
                return unit;
            }
            default:
                StateFlowUpdates.update(chatController.messages, new RemoveUserMessages(str, 13));
                return unit;
        }
    }
}
