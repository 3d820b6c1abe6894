/*
 * Removes the participants matched by an EventHandler built from the given ChatMessageResponse,
 * then sets isFollowingState to true. Unlike the by-id version, the loop ends as soon as a pass
 * removes nothing, and the state is not written in that case. invoke runs the body at once and
 * returns Unit.
 */
package app.live.join;

import app.audio.selection.EventHandler;
import app.chat.models.ChatMessageResponse;
import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveStreamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveStreamsViewModel viewModel;
    public final ChatMessageResponse streamFilter;

    public RemoveStreamCoroutine(LiveStreamsViewModel liveStreamsViewModel, ChatMessageResponse chatMessageResponse, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveStreamsViewModel;
        this.streamFilter = chatMessageResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RemoveStreamCoroutine(this.viewModel, this.streamFilter, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        RemoveStreamCoroutine removeStreamCoroutine = (RemoveStreamCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        removeStreamCoroutine.invokeSuspend(unit);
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
        ChatMessageResponse streamFilter = this.streamFilter;
        // One EventHandler serves every retry, since it depends only on streamFilter. The second
        // argument, 21, is passed as given.
        EventHandler eventHandler = new EventHandler(streamFilter, 21);
        do {
            current = liveStreamsViewModel.participantsState.getValue();
            // Example: from [a, b] with no match, removeIf returns false and the loop exits
            // without calling compareAndSet. With b matching, [a] is written. A failed
            // compareAndSet sends the loop back to reread the list.
            participants = new ArrayList((ArrayList) current);
        } while (participants.removeIf(new IndexedPredicate(0, eventHandler))
                && !liveStreamsViewModel.participantsState.compareAndSet(current, participants));
        // The flag is set whether or not any participant was removed.
        liveStreamsViewModel.isFollowingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
