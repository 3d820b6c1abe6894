package app.livestreams.coroutines;

import android.view.View;

import com.app.mizmiz.databinding.FragmentLiveStreamsBinding;
import com.app.mizmiz.features.live.streams.presentation.fragments.LiveStreamsFragment;

/**
 * Collects a flow of booleans and adjusts chat state from the second value on.
 */
public final class BottomContainerVisibilityCollector extends qg.i_2 implements xg.n_2 {
    public boolean enabled;
    public final LiveStreamsFragment fragment;

    public BottomContainerVisibilityCollector(LiveStreamsFragment liveStreamsFragment, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final og.e_2 create(Object obj, og.e_2 continuation) {
        BottomContainerVisibilityCollector collector = new BottomContainerVisibilityCollector(this.fragment, continuation);
        // Unboxing here throws NullPointerException if the emitted value is null.
        collector.enabled = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        BottomContainerVisibilityCollector collector = (BottomContainerVisibilityCollector) create(value, (og.e_2) obj2);
        kg.w_2 unit = kg.w_2.a;
        // The body runs straight through, so invoke always returns Unit without suspending.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        boolean enabled = this.enabled;
        int initialValue = LiveStreamsFragment.INITIAL_VALUE;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        View bottomContainer = ((FragmentLiveStreamsBinding) liveStreamsFragment.getBinding()).bottomContainer;
        eg.c_2.D(bottomContainer, "bottomContainer");
        // 0 is View.VISIBLE.
        boolean containerVisible = bottomContainer.getVisibility() == 0;
        // The first emitted value is skipped.
        if (liveStreamsFragment.pendingReload) {
            // A false value turns chat off; a true value clears state only while the bottom
            // container is shown.
            if (!enabled) {
                liveStreamsFragment.getViewModel().chatEnabled = false;
            } else if (containerVisible) {
                liveStreamsFragment.getViewModel().clearState();
            }
        }
        // Set after every value, so only the first value after pendingReload was false is skipped.
        liveStreamsFragment.pendingReload = true;
        return kg.w_2.a;
    }
}
