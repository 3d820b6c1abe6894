package app.home.actions;

import android.os.Bundle;

import async.ScopeHandle;

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;

import continuations.ContinuationHandle;
import functions.Lambda2;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import app.coroutines.CoroutineLauncher;
import runtime.UnitResult;
import support.RepositoryResultUtils;

/**
 * Navigates the reel fragment's nav controller to a given destination from inside a coroutine.
 */
public final class NavHostNavigator extends SuspendBlock implements Lambda2 {
    public final int $destinationId;
    public final ReelViewFragment $fragment;

    public NavHostNavigator(int i, ReelViewFragment reelViewFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.$destinationId = i;
        this.$fragment = reelViewFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // The scope argument is not kept. Only the captured destination and fragment carry over to
        // the new instance.
        return new NavHostNavigator(this.$destinationId, this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NavHostNavigator) create((ScopeHandle) coroutineScope, (ContinuationHandle) continuation)).invokeSuspend(UnitResult.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState _unused = SuspendState.COROUTINE_SUSPENDED;
        RepositoryResultUtils.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        int i = this.$destinationId;
        // The destination id is also sent as the "nav_host_key" argument, so the target can read
        // which id opened it.
        bundle.putInt("nav_host_key", i);
        CoroutineLauncher.navController(this.$fragment).navigate(i, bundle, null);
        return UnitResult.VALUE;
    }
}
