/*
 * Coroutine step that keeps an ExoPlayer inside the editor's trim range and reports the playback
 * position. Each run reads the current position and, if it has left the range, seeks the editor's
 * player back to the range start. It then sets that player's volume for the position from the
 * editor's trimRange, volume and fadeEffect, and passes the position to trigger.
 */
package app.zenteto;

import app.profile.ui.ComposeUiUtils;

import app.util3.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

public final class SeekPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final MusicEffectEditor editor;
    public final Function1 trigger;

    public SeekPositionCoroutine(ExoPlayer mediaPlayer, MusicEffectEditor musicEffectEditor, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
        this.editor = musicEffectEditor;
        this.trigger = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MusicEffectEditor musicEffectEditor = this.editor;
        Function1 function1 = this.trigger;
        return new SeekPositionCoroutine(this.player, musicEffectEditor, function1, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body directly on a fresh copy and returns Unit, so this step never suspends.
        SeekPositionCoroutine seek = (SeekPositionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        seek.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ExoPlayer mediaPlayer = this.player;
        long position = mediaPlayer.getCurrentPosition();
        MusicEffectEditor musicEffectEditor = this.editor;
        long newPosition;
        // Keep the position while it lies inside the trim range, otherwise jump back to its start
        if (position < musicEffectEditor.trimRange.getLast() && mediaPlayer.getCurrentPosition() >= musicEffectEditor.trimRange.getFirst() - 100L) {
            newPosition = mediaPlayer.getCurrentPosition();
        } else {
            // The seek goes to the editor's current player, which may differ from this.player or
            // be null after release.
            ExoPlayer basePlayer = musicEffectEditor.player;
            if (basePlayer != null) {
                basePlayer.seekTo(musicEffectEditor.trimRange.getFirst());
            }
            newPosition = musicEffectEditor.trimRange.getFirst();
        }
        ExoPlayer editorPlayer = musicEffectEditor.player;
        if (editorPlayer != null) {
            editorPlayer.setVolume(CommonUtils.volumeAt(musicEffectEditor.trimRange, musicEffectEditor.volume, musicEffectEditor.fadeEffect, (int) newPosition));
        }
        Long l = new Long(newPosition);
        Function1 function1 = this.trigger;
        // trigger receives the kept position or the range start, boxed as a Long.
        function1.invoke(l);
        return Unit.INSTANCE;
    }
}
