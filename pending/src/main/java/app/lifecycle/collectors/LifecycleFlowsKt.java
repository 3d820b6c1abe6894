package app.lifecycle.collectors;

import Nh.E0_2;
import Nh.F0_2;
import Nh.P_2;
import Nh.y0_2;

import Qh.Y_2;

import Sh.r_2;

import Th.f_2;

import Wd.b_2;

import Y1.A_2;

import Y3.H_2;

import app.coroutines.LaunchContextElement;
import app.ui.base.PostFragmentBase;
import app.util2.CommonUtils;

import androidx.lifecycle.Lifecycle;

import h.o_2;

import kotlin.jvm.functions.Function2;

import eg.c_2;

/**
 * Helpers that launch coroutines tied to an activity or fragment lifecycle. Each launch is tagged
 * with its own LaunchContextElement value: 8, 9 or 10.
 */
public abstract class LifecycleFlowsKt {
    public static final Sh.f_2 applicationScope;

    static {
        f_2 defaultDispatcher = P_2.a;
        y0_2 parentJob = r_2.a;
        F0_2 coroutineScopeHolder = c_2.q();
        // getClass() acts as a null check. If the parent job is null, class initialization fails
        // with NullPointerException.
        parentJob.getClass();
        // Created once when the class loads. Nothing in these helpers cancels it.
        applicationScope = CommonUtils.createCoroutineScope(u9.b_2.o0(parentJob, coroutineScopeHolder));
    }

    /**
     * The lifecycle state is always STARTED, not chosen by the caller. The returned job is
     * discarded, so the caller cannot cancel this collection directly.
     */
    public static void collectInLifecycle(PostFragmentBase postFragmentBase, Y_2 flow, Function2 function2) {
        Lifecycle.State state = Lifecycle.State.STARTED;
        c_2.E(postFragmentBase, "<this>");
        c_2.E(flow, "flow");
        c_2.E(state, "lifecycleState");
        launchWhenLifecycleState(postFragmentBase, state, new CollectFlowCoroutine(flow, function2, null));
    }

    public static void launchInScope(o_2 componentActivity, Function2 function2) {
        Lifecycle.State state = Lifecycle.State.STARTED;
        c_2.E(componentActivity, "<this>");
        c_2.E(state, "lifecycleState");
        // Launches in the activity's own scope, whereas the fragment helpers use fragmentHost.N().
        b_2.P0(H_2.s0(componentActivity), new LaunchContextElement(9), null, new ActivityCollectCoroutine(componentActivity, state, function2, null), 2);
    }

    public static final void launchWhenCreated(A_2 fragmentHost, Function2 function2) {
        c_2.E(fragmentHost, "<this>");
        // Runs function2 as given, without the lifecycle-state wrapper used by
        // launchWhenLifecycleState.
        b_2.P0(H_2.s0(fragmentHost.N()), new LaunchContextElement(8), null, function2, 2);
    }

    public static final E0_2 launchWhenLifecycleState(A_2 fragmentHost, Lifecycle.State state, Function2 function2) {
        c_2.E(fragmentHost, "<this>");
        c_2.E(state, "lifecycleState");
        // Returns the launched job so the caller can cancel it. The other helpers drop it.
        return b_2.P0(H_2.s0(fragmentHost.N()), new LaunchContextElement(10), null, new FragmentCollectCoroutine(fragmentHost, state, function2, null), 2);
    }

    public static void launchWhenStarted(A_2 fragmentHost, Function2 function2) {
        launchWhenLifecycleState(fragmentHost, Lifecycle.State.STARTED, function2);
    }
}
