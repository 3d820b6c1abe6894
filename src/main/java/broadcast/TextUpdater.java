/*
 * Puts each emitted string into the broadcast stage's infoText view. create stores the string in
 * L$0 on a fresh copy, and invoke runs the body at once. Every value is therefore written before
 * invoke returns, and the latest emission decides what the view shows.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import app.profile.ui.ComposeUiUtils;
import app.ui.binding.BroadcastStageBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TextUpdater
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    /**
     * The string handed to create; it is cast back in invokeSuspend.
     */
    public Object L$0;
    public final LiveBroadcastFragment $this_launchWhenCreated;

    public TextUpdater(LiveBroadcastFragment fragment, Continuation completion) {
        super(2, completion);
        this.$this_launchWhenCreated = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TextUpdater updater = new TextUpdater(this.$this_launchWhenCreated, completion);
        updater.L$0 = value;
        return updater;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        TextUpdater updater = (TextUpdater) create((String) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        // A null emission reaches setText unchanged; no default text is substituted.
        String text = (String) this.L$0;
        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
        ((BroadcastStageBinding) this.$this_launchWhenCreated.getBinding()).infoText.setText(text);
        return Unit.INSTANCE;
    }
}
