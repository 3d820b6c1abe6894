/*
 * Coroutine body that receives each emitted list and submits it to the current stream player's
 * message adapter. create stores the list in a new instance, and invoke runs that instance
 * straight through, so each emission is handled by its own copy. The list is dropped when there is
 * no stream player, or when the player's content list has no adapter of the expected type.
 */
package app.livestreams.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AnimatorCallback;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import app.chat.ui.MessageAdapter;
import app.livestream.ui.LiveStreamViewHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ParticipantListHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LiveStreamsFragment fragment;

    public ParticipantListHandler(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParticipantListHandler participantListHandler = new ParticipantListHandler(this.fragment, continuation);
        participantListHandler.value = obj;
        return participantListHandler;
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((ParticipantListHandler) create((List) value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        LiveStreamViewHolder liveStreamViewHolder = liveStreamsFragment.streamPlayer;
        if (liveStreamViewHolder != null) {
            // The adapter is narrowed with instanceof, so an adapter of any other type makes the
            // submit step be skipped without an error.
            RecyclerView.Adapter adapter = liveStreamViewHolder.binding.contentList.getAdapter();
            MessageAdapter messageAdapter = adapter instanceof MessageAdapter ? (MessageAdapter) adapter : null;
            if (messageAdapter != null) {
                // The callback is built from the fragment, this same list, the player and the
                // constant 16, and is handed to submitList together with the list.
                messageAdapter.submitList(list, new AnimatorCallback(liveStreamsFragment, list, liveStreamViewHolder, 16));
            }
        }
        return Unit.INSTANCE;
    }
}
