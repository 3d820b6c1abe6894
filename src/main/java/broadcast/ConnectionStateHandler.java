/*
 * Reacts to socket connection states for the live broadcast fragment. Each state is logged under
 * the "[ws]" tag. After a reconnect, the live view model resends a "live:prejoin" message carrying
 * the current broadcast id through its chat repository. create stores the state in L$0 and invoke
 * runs the body at once, so each state is handled fully before the next call.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;

import socket.SocketState;
import logging.ColorResources;
import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.analytics.AnalyticsEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each SocketState. Only SOCKET_RECONNECTED acts; other states and null
 * are only logged.
 */
public final class ConnectionStateHandler
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    /**
     * The state handed to create; it may be null, and null is logged and otherwise ignored.
     */
    public Object L$0;
    public final LiveBroadcastFragment this$0;

    public ConnectionStateHandler(LiveBroadcastFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectionStateHandler handler = new ConnectionStateHandler(this.this$0, completion);
        handler.L$0 = value;
        return handler;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        ConnectionStateHandler handler = (ConnectionStateHandler) create((SocketState) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        SocketState state = (SocketState) this.L$0;
        // Logging happens before the null check, so a null state still appears in the log.
        ColorResources.debug("[ws]", "connectionState " + state);
        if (state != null) {
            switch (state) {
                case SOCKET_RECONNECTED:
                    {
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        LiveViewModel model = this.this$0.getLiveViewModel();
                        // An empty currentUserId means there is no broadcast to announce, so no
                        // message is sent.
                        if (model.currentUserId.length() == 0) {
                            break;
                        }
                        // Re-announce the pre-join to the socket after reconnecting.
                        AnalyticsEvent event = model.avatarLoader;
                        // The event is the model's avatarLoader object and is changed in place.
                        // Its name and its hostLiveBroadcastId entry are overwritten on every
                        // reconnect, so earlier values are replaced, not added to.
                        event.eventName = "live:prejoin";
                        String broadcastId = model.currentUserId;
                        Intrinsics.checkNotNullParameter(broadcastId, "value");
                        event.data.put("hostLiveBroadcastId", broadcastId);
                        // The message is serialized from the event's current state and sent as
                        // text through chatRepository.
                        String message = event.toJson2();
                        model.chatRepository.send(message);
                        break;
                    }
                default:
                    break;
            }
        }

        return Unit.INSTANCE;
    }
}
