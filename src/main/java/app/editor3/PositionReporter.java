/*
 * A coroutine body that reads the engine position once when it runs. create makes a copy bound to
 * a new continuation, and invoke builds that copy, runs it at once and returns Unit.
 */
package app.editor3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import player.PlayerEngine;

/* Passes the player's current position to the callback. */
public final class PositionReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final PlayerEngine player;

    public PositionReporter(Function1 function1, PlayerEngine playerEngine, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.player = playerEngine;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PositionReporter(this.callback, this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver argument is passed on, but create ignores it, so the copy depends only on
        // the callback and the engine.
        PositionReporter positionReporter = (PositionReporter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        positionReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing here suspends, so the read and the callback happen in one step on whatever
        // thread runs the coroutine.
        Long l = new Long(this.player.getCurrentPosition());
        this.callback.invoke(l);
        return Unit.INSTANCE;
    }
}
