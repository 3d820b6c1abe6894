/*
 * Helpers that hand coroutine blocks to b_2.P0, on a fragment's view lifecycleScope or on an
 * activity's lifecycleScope. Most of them wrap the block so it runs through a lifecycle-aware
 * collector with a given state, STARTED where the caller gives none. A shared applicationScope is
 * built once, when the class loads.
 */
package app.lifecycle.collectors;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import Nh.P_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import Qh.Y_2;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import Wd.b_2;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.LaunchContextElement;
import base.PostFragmentBase;
import app.util2.CommonUtils;

import androidx.lifecycle.Lifecycle;

import androidx.activity.ComponentActivity;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import eg.c_2;

public abstract class LifecycleFlowsKt {
    /**
     * Built once in the static initializer from the main dispatcher and the CompletableJob
     * returned by c_2.q. These are joined through u9.b_2.o0 and wrapped by
     * CommonUtils.createCoroutineScope.
     */
    public static final kotlinx.coroutines.CoroutineScope applicationScope;

    static {
        CoroutineDispatcher defaultDispatcher = P_2.a;
        MainCoroutineDispatcher parentJob = Dispatchers.getMain();
        CompletableJob coroutineScopeHolder = c_2.q();
        parentJob.getClass();
        applicationScope = CommonUtils.createCoroutineScope(u9.b_2.o0(parentJob, coroutineScopeHolder));
    }

    /**
     * Goes through the fragment's view lifecycle, so it must be called while the fragment has a
     * view, because Fragment.getViewLifecycleOwner throws IllegalStateException otherwise. The
     * resulting Job is dropped.
     */
    public static void collectInLifecycle(PostFragmentBase postFragmentBase, Y_2 flow, Function2 function2) {
        Lifecycle.State state = Lifecycle.State.STARTED;
        c_2.E(postFragmentBase, "<this>");
        c_2.E(flow, "flow");
        c_2.E(state, "lifecycleState");
        // Each run of the block collects flow through CollectFlowCoroutineKt.collectFlow with
        // function2, and the scope argument s is ignored.
        launchWhenLifecycleState(postFragmentBase, state, (Function2) (s, c) -> CollectFlowCoroutineKt.collectFlow(flow, function2, (Continuation) c));
    }

    public static void launchInScope(ComponentActivity componentActivity, Function2 function2) {
        Lifecycle.State state = Lifecycle.State.STARTED;
        c_2.E(componentActivity, "<this>");
        c_2.E(state, "lifecycleState");
        // Unlike the fragment helpers, this uses the activity's own lifecycleScope, so it does not
        // depend on a view existing.
        b_2.P0(LifecycleOwnerKt.getLifecycleScope(componentActivity), new LaunchContextElement(9), null, (Function2) (s, c) -> ActivityCollectCoroutineKt.collectOnActivity(componentActivity, state, function2, (Continuation) c), 2);
    }

    public static final void launchWhenCreated(Fragment fragmentHost, Function2 function2) {
        c_2.E(fragmentHost, "<this>");
        // function2 is passed on as is, with no lifecycle-state wrapper, unlike in
        // launchWhenLifecycleState.
        b_2.P0(LifecycleOwnerKt.getLifecycleScope(fragmentHost.getViewLifecycleOwner()), new LaunchContextElement(8), null, function2, 2);
    }

    public static final Job launchWhenLifecycleState(Fragment fragmentHost, Lifecycle.State state, Function2 function2) {
        c_2.E(fragmentHost, "<this>");
        c_2.E(state, "lifecycleState");
        // The block given to b_2.P0 calls FragmentCollectCoroutineKt.collectOnFragment with the
        // fragment, the state and function2, and the Job from b_2.P0 is returned to the caller.
        return b_2.P0(LifecycleOwnerKt.getLifecycleScope(fragmentHost.getViewLifecycleOwner()), new LaunchContextElement(10), null, (Function2) (s, c) -> FragmentCollectCoroutineKt.collectOnFragment(fragmentHost, state, function2, (Continuation) c), 2);
    }

    /**
     * Shorthand for launchWhenLifecycleState with STARTED; the Job is discarded.
     */
    public static void launchWhenStarted(Fragment fragmentHost, Function2 function2) {
        launchWhenLifecycleState(fragmentHost, Lifecycle.State.STARTED, function2);
    }
}
