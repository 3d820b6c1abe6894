/*
 * Handles chat messages that carry join-request attributes for the host's broadcast. A join
 * request is rejected with a fixed message when the pending participant list already holds 4
 * entries. Otherwise JoinRequestSubmitter is launched on the IO dispatcher and a snackbar is
 * shown. A cancelled request launches RemoveStreamCoroutine for the message. Messages without
 * attributes, or with any other request type, change nothing.
 */
package broadcast;

import androidx.lifecycle.ViewModelKt;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import app.chat.models.ChatMessageResponse;
import app.chat.models.JoinRequestStatus;
import app.chat.models.MessageAttributes;
import app.chat.models.Sender;
import app.live.join.JoinRequestSubmitter;
import app.live.join.RemoveStreamCoroutine;
import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.coroutines.CoroutineLauncher;
import base.PostFragmentBase;

public final class JoinRequestHandler
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    /**
     * The message handed to create; it is cast to ChatMessageResponse in the body.
     */
    public Object L$0;
    public final LiveBroadcastFragment this$0;

    public JoinRequestHandler(LiveBroadcastFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        JoinRequestHandler handler = new JoinRequestHandler(this.this$0, completion);
        handler.L$0 = value;
        return handler;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        JoinRequestHandler handler = (JoinRequestHandler) create((ChatMessageResponse) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        ChatMessageResponse message = (ChatMessageResponse) this.L$0;
        MessageAttributes attributes = message.attributes;
        if (attributes != null) {
            String joinRequest = JoinRequestStatus.JOIN_REQUEST.getValue();
            String requestType = attributes.requestType;
            // areEqual accepts a null requestType, which then matches neither status and is
            // ignored.
            boolean isJoinRequest = Intrinsics.areEqual(requestType, joinRequest);
            LiveBroadcastFragment fragment = this.this$0;
            if (isJoinRequest) {
                int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                // Rejection happens only when the size is exactly 4. Example: with 3 pending, the
                // request is submitted; with 4, the rejection text is sent to the sender.
                if (fragment.getLiveViewModel().pendingParticipants.size() == 4) {
                    LiveChatViewModel model = fragment.getLiveStreamsViewModel();
                    String text = fragment.getString(2132017952);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    Sender sender = message.sender;
                    String userId;
                    // A missing sender or sender id falls back to an empty id, and the rejection
                    // is still sent.
                    if (sender == null || (userId = sender.userId) == null) {
                        userId = "";
                    }
                    model.sendRequestRejected(text, userId);
                } else {
                    LiveStreamsViewModel model = fragment.getLiveStreamsViewModel();
                    // Submission runs in the streams view model's scope on its IO dispatcher, so
                    // it continues after this handler returns.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), model.getIoDispatcher(), null, new JoinRequestSubmitter(model, message, null), 2);
                    String text = fragment.getString(2132018058);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    // The snackbar appears as soon as the submission is launched, before it has
                    // finished.
                    PostFragmentBase.showSnackbar$default(fragment, text, -1, 2);
                }
            } else if (Intrinsics.areEqual(requestType, JoinRequestStatus.REQUEST_CANCELLED.getValue())) {
                int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                LiveStreamsViewModel model = fragment.getLiveStreamsViewModel();
                // Removal also runs on the view model's IO dispatcher and receives the whole
                // message.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), model.getIoDispatcher(), null, new RemoveStreamCoroutine(model, message, null), 2);
            }
        }

        return Unit.INSTANCE;
    }
}
