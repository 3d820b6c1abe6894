/*
 * Runs a dedicated thread that takes commands from an unbounded queue and writes audio chunks to
 * an AudioOutput, reporting each new playback position into the shared PlaybackStateMachine. Each
 * samples command is written until its buffer is empty or a flush starts. While audio is more than
 * 150 ms ahead of video, the thread blocks on the sync's stateChanged condition. flush is called
 * from other threads: it empties the queue, wakes any wait and queues a FlushCommand, which this
 * thread then uses to reset the output and its timing. This thread's lock guards resumed and
 * resumeCondition, and the sync's lock guards the shared positions.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.actions.DispatchLambda;
import app.audio.AudioChunk;
import app.haptics.Rational;
import app.playback.PlaybackDefaults;
import app.playback.PlaybackStateMachine;

import camera.ActionCallback;

import android.util.Log;

import eg.c_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class AudioSinkThread extends Thread {
    public final ReentrantLock lock;
    public final LinkedBlockingQueue commands;
    public final ActionCallback playbackCallback;
    /**
     * Timeline time of the first sample written since the last reset; currentPosition adds the
     * output's playback position to it.
     */
    public volatile Rational lastOutputTime;
    public final PlaybackStateMachine sync;
    public final AudioOutput output;
    /**
     * Set by flush on the caller's thread and cleared only when this thread handles the
     * FlushCommand; while it is true the write loop stops early.
     */
    public volatile boolean flushing;
    public final Condition resumeCondition;
    /**
     * Written by AudioController.setPaused under lock. While true, the write loop keeps writing
     * without waiting for buffer space.
     */
    public volatile boolean resumed;
    public final kotlin.jvm.functions.Function0 onBufferWritten;
    /**
     * Last position pushed to sync, so an unchanged position is not reported twice.
     */
    public Rational lastSyncTime;

    public AudioSinkThread(PlaybackStateMachine sync, DispatchLambda dispatchLambda, AudioOutput output) {
        super("AVPlayerAudioSink");
        c_2.E(sync, "sync");
        this.sync = sync;
        this.onBufferWritten = dispatchLambda;
        this.output = output;
        this.lock = new ReentrantLock();
        this.resumeCondition = lock.newCondition();
        this.commands = new LinkedBlockingQueue(Integer.MAX_VALUE);
        this.playbackCallback = new ActionCallback(this, 21);
        this.lastOutputTime = new Rational(0L, 3);
        this.lastSyncTime = new Rational(-1L, 2);
    }

    /**
     * Pending commands are handled rather than dropped: sample chunks are released, and waiters on
     * earlier flushes are let go.
     */
    public final void flush(CountDownLatch latch) throws InterruptedException {
        ArrayList arrayList = new ArrayList();
        commands.drainTo(arrayList);
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            SinkCommand command = (SinkCommand) iterator.next();
            if (command instanceof SamplesCommand) {
                ((SamplesCommand) command).holder.release();
            } else {
                if (command instanceof FlushCommand) {
                    CountDownLatch countDownLatch = ((FlushCommand) command).latch;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                } else if (command instanceof StopCommand) {
                    // stop requests survive the flush
                    commands.put(command);
                }
            }
        }

        // flushing is set before the signal, so a writer woken from resumeCondition sees it and
        // leaves the write loop.
        flushing = true;
        lock.lock();
        try {
            resumeCondition.signalAll();
        } finally {
            lock.unlock();
        }

        PlaybackStateMachine sync = this.sync;
        // Setting isPlaying and signalling stateChanged ends the audio-ahead-of-video wait in run,
        // which loops only while isPlaying is false.
        sync.isPlaying = true;

        ReentrantLock syncLock = sync.lock;
        syncLock.lock();
        try {
            sync.stateChanged.signalAll();
        } finally {
            syncLock.unlock();
        }

        // The reset itself runs on the sink thread when it reaches this command, and the caller's
        // latch is counted down there.
        commands.put(new FlushCommand(latch));
    }

    /**
     * Returns null when the output reports a negative position. Example: lastOutputTime 2 and
     * position 24000 give 2 + 24000/48000 = 5/2.
     */
    public final Rational currentPosition() {
        Number position = output.getPlaybackPosition();
        if (!(position.longValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            return lastOutputTime.add(new Rational(position.longValue(), 48000L));
        }
        return null;
    }

    @Override
    public final void run() {
        try {
            while (true) {
                SinkCommand command = (SinkCommand) commands.take();
                if (command instanceof SamplesCommand) {
                    AudioChunk audioChunk = ((SamplesCommand) command).holder;
                    ByteBuffer buffer = audioChunk.getBuffer();
                    // When lastOutputTime's numerator is -1, as set by the flush handling, this
                    // chunk's timestamp becomes the base for positions.
                    if (lastOutputTime.getNumerator() == -1L) {
                        lastOutputTime = audioChunk.getTimestamp();
                    }
                    while (buffer.hasRemaining() && !flushing) {
                        output.write(buffer);
                        Rational current = currentPosition();
                        // A position is reported only when not flushing, non-null and different
                        // from the last one reported.
                        if (!flushing && !c_2.v(current, lastSyncTime) && current != null) {
                            lastSyncTime = current;
                            PlaybackStateMachine sync = this.sync;
                            ActionCallback callback = playbackCallback;
                            // isPlaying is cleared before the lock is taken; flush sets it to true
                            // to break the wait below.
                            sync.isPlaying = false;
                            ReentrantLock syncLock = sync.lock;
                            syncLock.lock();
                            try {
                                sync.audioPositionMs = (long) current.convertTo(PlaybackDefaults.DEFAULT_TIMEOUT).doubleValue();
                                sync.stateChanged.signalAll();
                                // hold audio back while it runs too far ahead of video
                                if (!sync.isPlaying && sync.audioPositionMs - sync.videoPositionMs > 150L) {
                                    // The log is skipped when videoPositionMs holds -2147483648,
                                    // the same value the flush handling writes into
                                    // audioPositionMs.
                                    if (sync.videoPositionMs != -2147483648L) {
                                        Log.d("AVPlayerAudioToVideoSync",
                                                "AUDIO WAIT videoSpeedPos: " + sync.videoPositionMs + " audioSpeedPos: " + sync.audioPositionMs
                                                + " delay: " + (sync.audioPositionMs - sync.videoPositionMs));
                                    }
                                    // The callback gets FALSE before the wait and TRUE after it.
                                    // The wait starts when audio is more than 150 ms ahead but
                                    // ends only at 10 ms or less. Example: audio at 1200 and video
                                    // at 1000 waits until video reaches 1190, unless isPlaying is
                                    // set first.
                                    callback.invoke(Boolean.FALSE);
                                    while (!sync.isPlaying && sync.audioPositionMs - sync.videoPositionMs > 10L) {
                                        sync.stateChanged.await();
                                    }
                                    callback.invoke(Boolean.TRUE);
                                }
                            } finally {
                                syncLock.unlock();
                            }
                        }
                        // When neither resumed nor flushing is set, a full output parks the thread
                        // on resumeCondition until setPaused(true) or flush signals it.
                        if (resumed || flushing || output.hasBufferSpace()) {
                            continue;
                        }
                        lock.lock();
                        try {
                            while (!this.resumed && !this.flushing) {
                                resumeCondition.await();
                            }
                        } finally {
                            lock.unlock();
                        }
                    }

                    // The chunk is released even when a flush cut the write short, and then the
                    // controller's callback runs.
                    audioChunk.release();

                    onBufferWritten.invoke();
                } else {
                    if (command instanceof FlushCommand) {
                        CountDownLatch countDownLatch = ((FlushCommand) command).latch;
                        // Holding this lock keeps output.flush from overlapping setPaused, which
                        // calls the output under the same lock.
                        this.lock.lock();
                        try {
                            PlaybackStateMachine playbackStateMachine = sync;
                            ReentrantLock syncLock = playbackStateMachine.lock;
                            syncLock.lock();
                            try {
                                playbackStateMachine.audioPositionMs = -2147483648L;
                            } finally {
                                syncLock.unlock();
                            }
                            output.flush();
                            lastOutputTime = new Rational(-1L, 2);
                            lastSyncTime = new Rational(-1L, 2);
                            // flushing is cleared only after the output and both times are reset,
                            // so writing resumes from a clean base.
                            flushing = false;
                            if (countDownLatch != null) {
                                countDownLatch.countDown();
                            }
                        } finally {
                            this.lock.unlock();
                        }
                    } else if (command instanceof StopCommand) {
                        // Returning ends the thread; any commands still queued are not processed.
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
