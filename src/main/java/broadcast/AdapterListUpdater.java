/*
 * Coroutine body run for each list emitted by the broadcast flow that ChatFlowCollector registers;
 * it pushes the list into the stage's heartView adapter. invoke builds a fresh copy through create
 * for every value and runs invokeSuspend at once. Nothing suspends, so each emission is handled
 * fully before invoke returns.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import app.chat.ui.MessageAdapter;
import app.profile.ui.ComposeUiUtils;
import app.ui.binding.BroadcastStageBinding;
import callbacks.ListCommitCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import base.PostFragmentBase;

public final class AdapterListUpdater
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted list; it is set only by create.
     */
    public Object L$0;
    public final LiveBroadcastFragment this$0;

    public AdapterListUpdater(LiveBroadcastFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AdapterListUpdater updater = new AdapterListUpdater(this.this$0, completion);
        updater.L$0 = value;
        return updater;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        AdapterListUpdater updater = (AdapterListUpdater) create((List) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        List items = (List) this.L$0;
        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
        PostFragmentBase fragment = this.this$0;
        RecyclerView.Adapter adapter = ((BroadcastStageBinding) fragment.getBinding()).heartView.getAdapter();
        ListAdapter listAdapter;
        // Any adapter that is not a MessageAdapter, including no adapter at all, leaves
        // listAdapter null, and the list is then dropped.
        if (adapter instanceof MessageAdapter) {
            listAdapter = (MessageAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            // The ListCommitCallback is built from the fragment and the same list and passed as
            // the commit callback, so it runs after the adapter has applied the new list.
            listAdapter.submitList(items, new ListCommitCallback(fragment, 29, items));
        }

        return Unit.INSTANCE;
    }
}
