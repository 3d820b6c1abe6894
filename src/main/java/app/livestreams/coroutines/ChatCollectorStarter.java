/*
 * Coroutine body, started with a coroutine scope as receiver, that connects the view model's
 * broadcast flow to a ParticipantListHandler and collects it within the fragment's lifecycle. It
 * carries no per-call value, so create ignores its argument and passes on only the fragment.
 * invokeSuspend registers the collection and returns Unit right away. Later list updates arrive
 * through ParticipantListHandler, which submits each emitted list to the stream's message adapter.
 */
package app.livestreams.coroutines;

import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import app.lifecycle.collectors.LifecycleFlowsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatCollectorStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveStreamsFragment fragment;

    public ChatCollectorStarter(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatCollectorStarter(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChatCollectorStarter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        LiveChatViewModel viewModel = liveStreamsFragment.getViewModel();
        // A single handler is passed in as a template; for each emission its invoke creates a
        // fresh copy that holds that list, as ParticipantListHandler.create shows.
        ParticipantListHandler participantListHandler = new ParticipantListHandler(liveStreamsFragment, null);
        // The fragment is used both as the lifecycle owner of the collection and as the target
        // that the handler updates.
        LifecycleFlowsKt.collectInLifecycle(liveStreamsFragment, viewModel.broadcastFlow, participantListHandler);
        return Unit.INSTANCE;
    }
}
