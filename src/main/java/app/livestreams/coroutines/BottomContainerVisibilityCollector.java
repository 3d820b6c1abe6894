/*
 * Reacts to each Boolean the fragment's collector emits, using the panel layout's visibility to
 * decide whether to turn chat off or clear the view model's state. The fragment's pendingReload
 * flag is state shared across runs: a run that finds it false only sets it, and later runs act on
 * the value. invoke passes the value to create, which stores it on a new instance, and then runs
 * invokeSuspend at once.
 */
package app.livestreams.coroutines;

import android.view.View;

import databinding.FragmentLiveStreamsBinding;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BottomContainerVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final LiveStreamsFragment fragment;

    public BottomContainerVisibilityCollector(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BottomContainerVisibilityCollector collector = new BottomContainerVisibilityCollector(this.fragment, continuation);
        // The emitted value is kept on the copy so that invokeSuspend can read it; unboxing a null
        // Boolean here throws NullPointerException.
        collector.enabled = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        BottomContainerVisibilityCollector collector = (BottomContainerVisibilityCollector) create(value, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s.a_2.e0(obj);
        boolean enabled = this.enabled;
        int initialValue = LiveStreamsFragment.INITIAL_VALUE;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        View bottomContainer = ((FragmentLiveStreamsBinding) liveStreamsFragment.getBinding()).panelLayout;
        eg.c_2.D(bottomContainer, "bottomContainer");
        // View.VISIBLE is 0, so this is true only when the panel is shown, not when it is
        // INVISIBLE or GONE.
        boolean containerVisible = bottomContainer.getVisibility() == 0;
        // The first emitted value is skipped.
        if (liveStreamsFragment.pendingReload) {
            // Once pendingReload is set, false turns chat off whatever the panel shows, and true
            // clears state only when the panel is visible; for example, true with the panel GONE
            // changes nothing.
            if (!enabled) {
                liveStreamsFragment.getViewModel().setChatActive(false);
            } else if (containerVisible) {
                liveStreamsFragment.getViewModel().clearState();
            }
        }
        // Set after the check, so a run that finds the flag false does nothing but set it.
        liveStreamsFragment.pendingReload = true;
        return Unit.INSTANCE;
    }
}
