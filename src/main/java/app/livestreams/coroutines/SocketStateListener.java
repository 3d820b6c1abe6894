/*
 * Socket state callback for the streams fragment that acts only when the socket is connected. On
 * connection, if the view model has a recorded last stream index, it rejoins that stream. The
 * rejoin launches a join action in the view model scope on the view model's dispatcher. It then
 * logs the state and clears the listener on the socket session. Every other state is ignored.
 */
package app.livestreams.coroutines;

import androidx.lifecycle.ViewModelKt;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.ellatro.core.data.live.model.LiveStream;
import app.socket.SocketSession;
import app.live.join.JoinStreamAction;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.ColorResources;
import socket.SocketState;

public final class SocketStateListener {

    public final LiveStreamsFragment fragment;

    public SocketStateListener(LiveStreamsFragment liveStreamsFragment) {
        this.fragment = liveStreamsFragment;
    }

    public final void onSocketState(SocketState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case SOCKET_CONNECTED:
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                LiveStreamsFragment liveStreamsFragment = fragment;
                // Rejoin the stream that was open before the socket reconnected
                if (liveStreamsFragment.getViewModel().lastStreamIndex != -1) {
                    LiveStreamsViewModel viewModel = liveStreamsFragment.getViewModel();
                    // The index must be valid for the fragment's stream list: the -1 check
                    // excludes only the no-stream case, and List.get throws for any other
                    // out-of-range value.
                    String userId = ((LiveStream) liveStreamsFragment.streams.get(liveStreamsFragment.getViewModel().lastStreamIndex)).getUserId();
                    Intrinsics.checkNotNullParameter(userId, "participantId");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcher(), CoroutineStart.DEFAULT, new JoinStreamAction(viewModel, userId, null));
                }
                // After the rejoin is launched, the state is logged under the [ws] tag. Then the
                // listener on the repository's connection, which must be a SocketSession for the
                // cast to succeed, is set to null.
                ColorResources.log("[ws] connectionStatus", state.name());
                ((SocketSession) liveStreamsFragment.getViewModel().giftsRepository.connection).listener = null;
                break;
            default:
                break;
        }
    }
}
