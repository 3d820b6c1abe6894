/*
 * Owns the player's two audio threads and is how callers seek and pause them. The constructor
 * picks an AudioOutput from the provider's kind and starts an AudioSinkThread that writes to it.
 * It then starts an AvPlayerMusicThread whose AudioSession points back at this controller and
 * shares the same PlaybackStateMachine. seekAndWait works through the music thread's command queue
 * and the shared sync object, while setPaused works directly on the sink thread's lock and output.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.actions.DispatchLambda;
import app.playback.PlaybackStateMachine;

import android.content.Context;

import eg.c_2;
import kotlin.jvm.internal.ReflectionFactory;
import yg.Reflection;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

public final class AudioController {
    public final AvPlayerMusicThread playerThread;
    public final AudioSinkThread sinkThread;
    public List sources;

    public AudioController(Context context, PlaybackStateMachine playbackStateMachine, FloatEncodingPredicate audioTypeProvider) {
        c_2.E(context, "context");
        c_2.E(playbackStateMachine, "sync");
        c_2.E(audioTypeProvider, "outputProvider");
        // Handed to the sink thread, which invokes it after it finishes each samples chunk.
        DispatchLambda bufferWritten = new DispatchLambda(this, 25);
        AudioOutput output;
        // Kind 0 selects CameraUtils as the output; any other value selects OboeAudioOutput.
        if (audioTypeProvider.kind == 0) {
            output = new CameraUtils();
        } else {
            output = new OboeAudioOutput();
        }

        AudioSinkThread audioSinkThread = new AudioSinkThread(playbackStateMachine, bufferWritten, output);
        audioSinkThread.start();
        this.sinkThread = audioSinkThread;

        AudioSession session = new AudioSession(this, playbackStateMachine);
        AvPlayerMusicThread playerMusicThread = new AvPlayerMusicThread(context, session);
        playerMusicThread.start();
        this.playerThread = playerMusicThread;
    }

    /**
     * Blocks the caller until the music thread counts down the latch carried by the new
     * SeekCommand. A checked exception, such as an interrupt during put or await, is rethrown
     * unchanged through rethrow.
     */
    public final void seekAndWait() {
        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AvPlayerMusicThread playerThread = this.playerThread;
            // drop pending frame, seek and play commands before queueing the new seek
            ReflectionFactory reflection = Reflection.factory;
            playerThread.dropCommands(reflection.getOrCreateKotlinClass(FrameReceivedCommand.class), reflection.getOrCreateKotlinClass(SeekCommand.class), reflection.getOrCreateKotlinClass(ResumeCommand.class));
            PlaybackStateMachine sync = playerThread.playerHolder.sync;
            // The flag is set and stateChanged is signalled under the sync lock, so threads
            // waiting on that condition wake and see seeking before the seek is queued.
            sync.seeking = true;
            ReentrantLock lock = sync.lock;
            lock.lock();
            try {
                sync.stateChanged.signalAll();
            } finally {
                lock.unlock();
            }
            playerThread.commands.put(new SeekCommand(countDownLatch));
            countDownLatch.await();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Acts only when the value changes, so repeated calls with the same argument leave the output
     * alone. The argument is stored into resumed and passed to setPlaying as is. Passing true also
     * wakes a sink run loop that is parked on resumeCondition waiting for buffer space.
     */
    public final void setPaused(boolean paused) {
        AudioSinkThread sinkThread = this.sinkThread;
        ReentrantLock lock = sinkThread.lock;
        lock.lock();
        try {
            if (sinkThread.resumed != paused) {
                sinkThread.resumed = paused;
                sinkThread.output.setPlaying(paused);
                if (paused) {
                    sinkThread.resumeCondition.signalAll();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
