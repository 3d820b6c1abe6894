package player;

import android.view.Surface;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import s2.G_2;

import j2.h_2;

/**
 * Every step is skipped while exoPlayer is null; the field is read again before each call, so a
 * player cleared in between is skipped too.
 */
public final class SurfaceAttachCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final FenlaNexPlayer $player;
    public final Surface $surface;

    public SurfaceAttachCoroutine(FenlaNexPlayer fenlaNexPlayer, Surface surface, Continuation continuation) {
        super(2, continuation);
        this.$player = fenlaNexPlayer;
        $surface = surface;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SurfaceAttachCoroutine(this.$player, $surface, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs to completion without suspending, so the result is always unit.
        SurfaceAttachCoroutine surfaceAttachCoroutine = (SurfaceAttachCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        surfaceAttachCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FenlaNexPlayer fenlaNexPlayer = this.$player;
        G_2 exoPlayer = fenlaNexPlayer.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.c0();
            exoPlayer.O();
            exoPlayer.V($surface);
            // Both arguments get the same value: 0 when detaching with a null surface, -1
            // otherwise.
            int i = $surface == null ? 0 : -1;
            exoPlayer.J(i, i);
        }

        G_2 exoPlayer2 = fenlaNexPlayer.exoPlayer;

        if (exoPlayer2 != null) {
            exoPlayer2.K();
        }

        h_2 exoPlayer3 = fenlaNexPlayer.exoPlayer;
        if (exoPlayer3 != null) {
            exoPlayer3.h();
        }
        return Unit.INSTANCE;
    }
}
