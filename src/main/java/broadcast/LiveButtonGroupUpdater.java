/*
 * Makes the stage binding's hintText group visible when run, for scheduling once as a coroutine.
 * create ignores its value and copies the binding. invoke runs the body at once on the new copy,
 * so there is no suspension point.
 */
package broadcast;

import androidx.constraintlayout.widget.Group;

import app.media2.BaseImageDecoder;
import app.profile.ui.ComposeUiUtils;
import app.ui.binding.BroadcastStageBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LiveButtonGroupUpdater
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    /**
     * The binding whose hintText group is shown; every copy made by create keeps it.
     */
    public final BroadcastStageBinding $this_launchWhenCreated;

    public LiveButtonGroupUpdater(BroadcastStageBinding binding, Continuation completion) {
        super(2, completion);
        this.$this_launchWhenCreated = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LiveButtonGroupUpdater(this.$this_launchWhenCreated, completion);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        LiveButtonGroupUpdater updater = (LiveButtonGroupUpdater) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        Group group = this.$this_launchWhenCreated.hintText;
        // Stops with an error naming onLiveButtonGroup if the group is null, before any visibility
        // change.
        Intrinsics.checkNotNullExpressionValue(group, "onLiveButtonGroup");
        BaseImageDecoder.makeVisible(group);
        return Unit.INSTANCE;
    }
}
