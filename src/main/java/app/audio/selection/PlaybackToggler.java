/*
 * Coroutine body that starts or stops preview playback for a stream on the fragment's player
 * manager. The stream's selected flag decides which. create and invoke rebuild the lambda for a
 * new continuation and run it once, with no suspension points.
 */
package app.audio.selection;

import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackToggler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioStream $selectedAudio;
    public final AudioTrimmerFragment2 this$0;

    public PlaybackToggler(AudioTrimmerFragment2 audioTrimmerFragment, AudioStream audioStream, Continuation continuation) {
        super(2, continuation);
        this.$selectedAudio = audioStream;
        this.this$0 = audioTrimmerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackToggler(this.this$0, this.$selectedAudio, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlaybackToggler) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A selected stream is played from its URL. Any other state stops the player, so tapping a
        // selected stream again to deselect it stops the preview.
        if (this.$selectedAudio.isSelected()) {
            this.this$0.mediaPlayerManager.play(this.$selectedAudio.getUrl());
        } else {
            this.this$0.mediaPlayerManager.stop();
        }
        return Unit.INSTANCE;
    }
}
