/*
 * Navigates ReelViewFragment's NavController to a destination id and passes that same id in the
 * argument bundle under "nav_host_key". create ignores the scope it receives and only copies the
 * destination id and the fragment into a new instance, and invoke runs that instance's body right
 * away.
 */
package app.home.actions;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import app.profile.ui.ComposeUiUtils;

public final class NavHostNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $destinationId;
    public final ReelViewFragment $fragment;

    public NavHostNavigator(int i, ReelViewFragment reelViewFragment, Continuation continuation) {
        super(2, continuation);
        this.$destinationId = i;
        this.$fragment = reelViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavHostNavigator(this.$destinationId, this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NavHostNavigator) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons _unused = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        Bundle bundle = new Bundle();
        int i = this.$destinationId;
        // The destination id is sent both as the navigation target and as an argument, and no
        // navigation options are given.
        bundle.putInt("nav_host_key", i);
        CoroutineLauncher.navController(this.$fragment).navigate(i, bundle, null);
        return Unit.INSTANCE;
    }
}
