/*
 * Handles each socket state it is given as a two-argument coroutine block. On a reconnect it sends
 * a rejoin event naming the host and broadcast of the stream at the view model's lastStreamIndex.
 * Every other state, and null, does nothing. create builds a fresh copy bound to the same fragment
 * and stores the emitted value in state. invoke runs invokeSuspend on that copy at once and
 * returns Unit without suspending.
 */
package app.livestreams.coroutines;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.analytics.AnalyticsEvent;
import kotlin.jvm.functions.Function2;
import app.profile.ui.ComposeUiUtils;
import socket.SocketState;
import kotlin.Unit;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.ellatro.core.data.live.model.LiveStream;

import java.util.ArrayList;
import java.util.Map;

public final class SocketStateHandler extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Holds the emitted value set by create. invokeSuspend casts it to SocketState, so a value of
     * any other type throws ClassCastException.
     */
    public Object state;
    public final LiveStreamsFragment fragment;

    public SocketStateHandler(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SocketStateHandler handler = new SocketStateHandler(this.fragment, continuation);
        handler.state = object;
        return handler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SocketStateHandler handler = (SocketStateHandler) this.create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeUiUtils.throwIfFailed(object);
        SocketState socketState = (SocketState) this.state;
        if (socketState != null) {
            switch (socketState) {
                case SOCKET_RECONNECTED: {
                    // Rejoin the current broadcast after the socket reconnects
                    int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                    LiveStreamsFragment fragment = this.fragment;
                    LiveStreamsViewModel viewModel = fragment.getViewModel();
                    ArrayList streams = fragment.streams;
                    // A negative lastStreamIndex means there is nothing to rejoin. Without this
                    // check, streams.get would throw for the negative index.
                    if (fragment.getViewModel().lastStreamIndex < 0) {
                        break;
                    }
                    String userId = ((LiveStream) streams.get(fragment.getViewModel().lastStreamIndex)).getUserId();
                    String liveBroadcastId = ((LiveStream) streams.get(fragment.getViewModel().lastStreamIndex)).getLiveBroadcastId();
                    // The view model's single analyticsTracker is reused in place. Its name is
                    // overwritten, and hostId and hostLiveBroadcastId replace any earlier values
                    // in its data map, before it is serialized and sent through giftsRepository.
                    AnalyticsEvent event = viewModel.analyticsTracker;
                    event.eventName = "live:vrejoin";
                    Map params = event.data;
                    params.put("hostId", userId);
                    params.put("hostLiveBroadcastId", liveBroadcastId);
                    String payload = event.toJson2();
                    viewModel.giftsRepository.send(payload);
                    break;
                }
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
