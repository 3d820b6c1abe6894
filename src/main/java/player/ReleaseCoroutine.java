/*
 * Suspend lambda that, when run, queues a ReleaseAction of kind 0, which is one frame draw and
 * buffer swap, on the player's ActionDispatcher instead of drawing itself.
 */
package player;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.coroutines.ActionDispatcher;

public final class ReleaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FenlaNexPlayer $player;

    public ReleaseCoroutine(FenlaNexPlayer fenlaNexPlayer, Continuation continuation) {
        super(2, continuation);
        this.$player = fenlaNexPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same player.
        return new ReleaseCoroutine(this.$player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because of this cast, the first argument must be Unit or null; the body never suspends,
        // so it runs to completion here.
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        releaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        FenlaNexPlayer fenlaNexPlayer = this.$player;
        fenlaNexPlayer.getClass();
        ReleaseAction release = new ReleaseAction(fenlaNexPlayer, 0);
        ActionDispatcher actionDispatcher = fenlaNexPlayer.actionDispatcher;
        actionDispatcher.submit(release);
        return Unit.INSTANCE;
    }
}
