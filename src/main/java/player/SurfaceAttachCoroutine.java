/*
 * Suspend lambda launched by FenlaNexPlayer.startPlayback that hands a surface to the player's
 * ExoPlayer, then prepares and starts it. It never suspends, and each step rereads exoPlayer and
 * skips itself when that field is null.
 */
package player;

import android.view.Surface;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import androidx.media3.exoplayer.ExoPlayer;

public final class SurfaceAttachCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FenlaNexPlayer $player;
    public final Surface $surface;

    public SurfaceAttachCoroutine(FenlaNexPlayer fenlaNexPlayer, Surface surface, Continuation continuation) {
        super(2, continuation);
        this.$player = fenlaNexPlayer;
        $surface = surface;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same player and surface.
        return new SurfaceAttachCoroutine(this.$player, $surface, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For this cast the first argument must be a CoroutineScope or null, and invokeSuspend
        // then runs to the end synchronously.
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
        // The surface is set before prepare and play so that decoded video has an output as soon
        // as playback starts.
        ExoPlayer exoPlayer = fenlaNexPlayer.exoPlayer;
        if (exoPlayer != null) {
            // media3's setVideoSurface: its four inlined steps (thread check, callbacks removed, output set, size 0/-1).
            exoPlayer.setVideoSurface($surface);
        }

        ExoPlayer exoPlayer2 = fenlaNexPlayer.exoPlayer;

        if (exoPlayer2 != null) {
            exoPlayer2.prepare();
        }

        ExoPlayer exoPlayer3 = fenlaNexPlayer.exoPlayer;
        if (exoPlayer3 != null) {
            exoPlayer3.play();
        }
        return Unit.INSTANCE;
    }
}
