/*
 * Sets a switch row's checked state to a value fixed at construction, for scheduling as a
 * coroutine that runs once. create ignores its value and copies the binding and flag, and invoke
 * runs the body at once without suspending.
 */
package broadcast;

import app.profile.ui.ComposeUiUtils;
import app.ui.binding.SwitchRowBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckedStateUpdater
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public final SwitchRowBinding $this_launchWhenCreated;
    /**
     * The captured checked value; every copy made by create applies this same value.
     */
    public final boolean $checked;

    public CheckedStateUpdater(SwitchRowBinding binding, boolean checked, Continuation completion) {
        super(2, completion);
        this.$this_launchWhenCreated = binding;
        this.$checked = checked;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckedStateUpdater(this.$this_launchWhenCreated, this.$checked, completion);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        CheckedStateUpdater updater = (CheckedStateUpdater) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        // The flag is applied as is; no comparison with the current state is made first.
        this.$this_launchWhenCreated.switchControl.setChecked(this.$checked);
        return Unit.INSTANCE;
    }
}
