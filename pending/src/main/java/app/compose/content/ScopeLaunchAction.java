package app.compose.content;

import kotlinx.coroutines.CoroutineScope;

import W.L1_2;

import kotlin.Unit;

import app.navigation2.NavigationController2;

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

    public final L1_2 state;

    public final NavigationController2 controller;

    /** 0 = {@link DelayedRefresh}, otherwise {@link DelayedNotify}. */
    public final int launchMode;

    public ScopeLaunchAction(CoroutineScope scope, L1_2 state, NavigationController2 controller, int launchMode) {
        super(0);
        this.launchMode = launchMode;
        this.scope = scope;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call launch, which picks the coroutine by launchMode, so the result is
        // always the unit value.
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
        // Fields are copied to locals so the coroutine receives the state and controller, not this
        // action.
        CoroutineScope coroutineScope = this.scope;
        int i = this.launchMode;
        L1_2 expandableState = this.state;
        NavigationController2 navigationController2 = this.controller;
        switch (i) {
            case 0: {
                // A new coroutine object is built on every call, so repeated invocations start
                // separate coroutines.
                Wd.b_2.P0(coroutineScope, null, null, new DelayedRefresh(expandableState, navigationController2, null), 3);
                return;
            }
            default: {
                Wd.b_2.P0(coroutineScope, null, null, new DelayedNotify(expandableState, navigationController2, null), 3);
                return;
            }
        }
    }
}
