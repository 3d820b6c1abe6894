/*
 * Wraps a no-argument click action that passes the captured coroutine scope and a block to
 * Wd.b_2.P0. That block builds either a DelayedRefresh or a DelayedNotify from the captured sheet
 * state and NavController. invoke always delegates to launch, and launch is where launchMode picks
 * the block.
 */
package app.compose.content;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import androidx.navigation.NavController;

/**
 * Action lambda that launches a coroutine in {@code scope}.
 *
 * <p>The coroutine launched depends on the {@code launchMode} discriminator:
 * <ul>
 *   <li>0 — launch {@link DelayedRefresh}.</li>
 *   <li>any other value — launch {@link DelayedNotify}.</li>
 * </ul>
 */
public final class ScopeLaunchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CoroutineScope scope;

    public final SheetState state;

    public final NavController controller;

    /** 0 = {@link DelayedRefresh}, otherwise {@link DelayedNotify}. */
    public final int launchMode;

    public ScopeLaunchAction(CoroutineScope scope, SheetState state, NavController controller, int launchMode) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.launchMode = launchMode;
        this.scope = scope;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call launch; the mode check that matters is inside it.
        switch (this.launchMode) {
            case 0:
                launch();
                return unit;
            default:
                launch();
                return unit;
        }
    }

    public final void launch() {
        CoroutineScope coroutineScope = this.scope;
        int i = this.launchMode;
        SheetState expandableState = this.state;
        NavController navigationController2 = this.controller;
        switch (i) {
            case 0: {
                // The block creates a new DelayedRefresh each time it runs and passes its
                // continuation to run. The locals copied above are what it captures, so the field
                // values at launch time are the ones used.
                Wd.b_2.P0(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new DelayedRefresh(expandableState, navigationController2).run((kotlin.coroutines.Continuation) c), 3);
                return;
            }
            default: {
                Wd.b_2.P0(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new DelayedNotify(expandableState, navigationController2).run((kotlin.coroutines.Continuation) c), 3);
                return;
            }
        }
    }
}
