/*
 * Moves the reels seek bar to each progress value it receives as a float. Each value gets its own
 * short-lived instance through create, and invoke runs that instance straight away.
 */
package app.home.actions;

import app.ui.binding.HomeBinding;
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;

public final class SeekProgressUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public float F$0;
    public final ReelViewFragment $tmp0_rcvr;

    public SeekProgressUpdater(ReelViewFragment $tmp0_rcvr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = $tmp0_rcvr;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object firstArgument, kotlin.coroutines.Continuation continuation) {
        SeekProgressUpdater updater = new SeekProgressUpdater(this.$tmp0_rcvr, continuation);
        // Any Number is accepted here and narrowed to float.
        updater.F$0 = ((Number) firstArgument).floatValue();
        return updater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        float f = ((Number) o).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        SeekProgressUpdater updater = (SeekProgressUpdater) create(Float.valueOf(f), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Progress is the value times ten, truncated toward zero and animated. For example, 4.57
        // becomes 45.7 and then 45, while a negative value such as -0.05 gives 0.
        float f = this.F$0;
        ((HomeBinding) this.$tmp0_rcvr.getBinding()).seekBar.setProgress((int) (f * 10), true);
        return kotlin.Unit.INSTANCE;
    }
}
