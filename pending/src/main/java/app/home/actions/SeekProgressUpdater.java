package app.home.actions;

import app.ui.binding.HomeBinding;
import com.app.mizmiz.features.home.presentation.fragments.ReelViewFragment;

/**
 * Moves the video seek bar each time a new progress value is emitted.
 */
public final class SeekProgressUpdater extends qg.i_2 implements xg.n_2 {
    public float F$0;
    public final ReelViewFragment $tmp0_rcvr;

    public SeekProgressUpdater(ReelViewFragment $tmp0_rcvr, og.e_2 continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = $tmp0_rcvr;
    }

    @Override
    public final og.e_2 create(Object firstArgument, og.e_2 continuation) {
        SeekProgressUpdater updater = new SeekProgressUpdater(this.$tmp0_rcvr, continuation);
        // F$0 keeps the emitted number as a float. Any Number subtype is accepted.
        updater.F$0 = ((Number) firstArgument).floatValue();
        return updater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        float f = ((Number) o).floatValue();
        og.e_2 continuation = (og.e_2) o1;
        SeekProgressUpdater updater = (SeekProgressUpdater) create(Float.valueOf(f), continuation);
        kg.w_2 unit = kg.w_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        pg.a_2 coroutine_suspended = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0($result);
        // Progress is scaled by 10 and truncated toward zero. For example, 4.37 becomes 43 and
        // 0.09 becomes 0. The change is animated.
        float f = this.F$0;
        int i = ReelViewFragment.INITIAL_POSITION;
        ((HomeBinding) this.$tmp0_rcvr.getBinding()).videoProgressBar.setProgress((int) (f * 10), true);
        return kg.w_2.a;
    }
}
