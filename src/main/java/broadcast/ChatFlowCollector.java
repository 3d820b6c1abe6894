/*
 * Started once to connect the fragment's broadcast list flow to the chat adapter. It passes the
 * live streams view model's broadcastFlow and an AdapterListUpdater to collectInLifecycle with the
 * fragment as owner, then returns at once. create ignores its value and only copies the fragment.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;

import app.lifecycle.collectors.LifecycleFlowsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.profile.ui.ComposeUiUtils;

public final class ChatFlowCollector
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public final LiveBroadcastFragment this$0;

    public ChatFlowCollector(LiveBroadcastFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChatFlowCollector(this.this$0, completion);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // invoke runs the body synchronously on a fresh instance, so registration is done before
        // invoke returns.
        ChatFlowCollector collector = (ChatFlowCollector) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
        LiveBroadcastFragment fragment = this.this$0;
        LiveChatViewModel model = fragment.getLiveStreamsViewModel();
        // This instance is built with no completion and serves as a template: its invoke creates a
        // new copy holding each list it receives.
        AdapterListUpdater action = new AdapterListUpdater(fragment, null);
        LifecycleFlowsKt.collectInLifecycle(fragment, model.broadcastFlow, action);
        return Unit.INSTANCE;
    }
}
