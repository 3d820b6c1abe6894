/*
 * Filters the view model's participant list, dropping every entry that a StreamIdPredicate for the
 * given stream id matches. It then sets isFollowingState to true. The original list object is
 * never edited in place. invoke runs the body at once and returns Unit.
 */
package app.live.join;

import app.feature.actions.StreamIdPredicate;
import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveStreamByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveStreamsViewModel viewModel;
    public final String streamId;

    public RemoveStreamByIdCoroutine(LiveStreamsViewModel liveStreamsViewModel, String streamId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveStreamsViewModel;
        this.streamId = streamId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RemoveStreamByIdCoroutine(this.viewModel, this.streamId, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        RemoveStreamByIdCoroutine removeStreamByIdCoroutine = (RemoveStreamByIdCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        removeStreamByIdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        LiveStreamsViewModel liveStreamsViewModel = this.viewModel;
        // Edits a copy of the list held by participantsState, again on the newer list where another join or removal
        // (on another IO thread) set it meanwhile. The cast throws if the state holds any other List type.
        List current;
        ArrayList participants;
        do {
            current = liveStreamsViewModel.participantsState.getValue();
            participants = new ArrayList((ArrayList) current);
            String streamId = this.streamId;
            // StreamIdPredicate is a Function1, so IndexedPredicate wraps it for removeIf and
            // unboxes its Boolean for each element. The second argument, 10, is passed as given.
            StreamIdPredicate streamIdPredicate = new StreamIdPredicate(streamId, 10);
            // Example: from [a, b, c] with b matching, the copy becomes [a, c]. If compareAndSet
            // then fails because d was added, the next pass rereads [a, b, c, d] and writes [a, c,
            // d].
            participants.removeIf(new IndexedPredicate(1, streamIdPredicate));
            // Writes the edited copy into the state.
        } while (!liveStreamsViewModel.participantsState.compareAndSet(current, participants));
        // The flag is set only after the swap succeeds, even when nothing was removed.
        liveStreamsViewModel.isFollowingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
