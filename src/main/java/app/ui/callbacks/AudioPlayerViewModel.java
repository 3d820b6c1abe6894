/*
 * View model that wires an AudioPlayer to a callback and a playback-polling coroutine at
 * construction, and releases the player in h.
 */
package app.ui.callbacks;

import camera.ActionCallback;

import app.editor3.ExoAudioPlayer;
import app.editor3.PollingSuspendLambda;

import app.effects7.AudioPlayer;
import app.effects7.TimeFormatter;

import androidx.lifecycle.K0_2;
import androidx.lifecycle.h0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class AudioPlayerViewModel extends K0_2 {

    public final AudioPlayer audioPlayer;

    /**
     * Holds a Long and starts at 0L.
     */
    public final h0_2 durationLiveData;

    public AudioPlayerViewModel(AudioPlayer audioPlayer, TimeFormatter durationFormatter) {
        Intrinsics.checkNotNullParameter(audioPlayer, "audioPlayer");
        Intrinsics.checkNotNullParameter(durationFormatter, "durationFormatter");
        this.audioPlayer = audioPlayer;
        this.durationLiveData = new h0_2(Long.valueOf(0L));
        new h0_2();
        ActionCallback actionCallback = new ActionCallback(this, 8);
        // The cast ties this view model to ExoAudioPlayer; any other AudioPlayer implementation
        // throws ClassCastException here.
        ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) audioPlayer;
        exoAudioPlayer.callback = actionCallback;
        // Start the polling coroutine that tracks playback.
        kotlinx.coroutines.Job job = Wd.b_2.P0(te.e_2.d(Nh.P_2.b), null, CoroutineStart.LAZY, new PollingSuspendLambda(exoAudioPlayer, null), 1);
        exoAudioPlayer.playbackJob = job;
        job.start();
    }

    @Override
    public final void h() {
        ((ExoAudioPlayer) this.audioPlayer).release();
    }
}
