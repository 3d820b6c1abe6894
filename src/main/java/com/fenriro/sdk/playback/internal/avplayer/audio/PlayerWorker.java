/*
 * Round-robin loop that services one worker's list of pairs, each an AudioDecoderTrack with an
 * AudioMixer or null, until stopped is set. It first installs a WorkerActivityCounter on each
 * track and on each mixer's buffer queue, and counts how many of those sources already have data.
 * Those counters then keep pendingCount current as sources fill and drain. While the count is zero
 * the loop sleeps on condition; otherwise it visits the pairs in turn, handing a mixer's chunks to
 * the AvPlayerMusicThread and playing a track that has queued buffers. On exit it detaches the
 * listeners it installed.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.media.trim.AudioDecoderTrack;

import com.fenriro.sdk.ve.media.AudioMixer;
import com.fenriro.sdk.ve.media.BufferQueue;

import eg.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class PlayerWorker implements Runnable {
    public final Condition condition;
    public final AvPlayerMusicThread decoder;
    public final int index;
    public final ReentrantLock lock;
    public final AtomicInteger pendingCount;
    public volatile boolean stopped;
    public final List tracks;

    public PlayerWorker(AvPlayerMusicThread decoderThread, int index, ArrayList tracks) {
        this.decoder = decoderThread;
        this.index = index;
        this.tracks = tracks;
        pendingCount = new AtomicInteger(0);
        lock = new ReentrantLock();
        condition = lock.newCondition();
    }

    @Override
    public final void run() {
        try {
            // index appears only in the thread name, e.g. PlayerInternalWorker_thread_2 for index
            // 2.
            Thread.currentThread().setName("PlayerInternalWorker" + '_' + "thread" + '_' + index);

            List tracks = this.tracks;

            // With no pairs there is nothing to wait for, so the worker returns without installing
            // listeners.
            if (tracks.isEmpty()) {
                return;
            }

            // count the sources that already have data to process; the same worker is resubmitted on
            // every seek, so the last run's count is cleared first.
            this.pendingCount.set(0);
            int pendingCount = 0;
            List<kotlin.Pair> callbacks = new ArrayList<>();
            for (kotlin.Pair pair2 : (Iterable<kotlin.Pair>) tracks) {
                AudioDecoderTrack track = (AudioDecoderTrack) pair2.getFirst();
                AudioMixer mixer = (AudioMixer) pair2.getSecond();

                int trackStatus = track.bufferQueueStatus;
                boolean hasTrackChunks = trackStatus > 0;

                WorkerActivityCounter cb = new WorkerActivityCounter(this, trackStatus);
                // The track counter starts at the status just read, so its first zero/non-zero
                // change is measured against what is counted here.
                track.statusListener = cb;

                Boolean hasMixerChunks = null;
                kotlin.Pair bufferQueueCallback = null;
                if (mixer != null) {
                    BufferQueue queue = mixer.bufferQueue;
                    if (queue != null) {
                        int queueSize = queue.getSize();
                        hasMixerChunks = (queueSize > 0);
                        // cb now refers to the queue counter, which is kept in callbacks so it can
                        // be removed later; the track counter is detached through statusListener
                        // instead.
                        cb = new WorkerActivityCounter(this, queueSize);
                        queue.listeners.add(cb);

                        bufferQueueCallback = new kotlin.Pair(queue, cb);
                    }
                }

                if (bufferQueueCallback != null) {
                    callbacks.add(bufferQueueCallback);
                }

                // Each pair adds 0, 1 or 2: one for a track with a positive status and one for a
                // non-empty mixer queue. A mixer without a queue adds nothing.
                pendingCount += (c_2.v(hasTrackChunks, true) ? 1 : 0) + (c_2.v(hasMixerChunks, true) ? 1 : 0);
            }

            // Added rather than set, so transitions already reported by the counters are kept.
            this.pendingCount.addAndGet(pendingCount);

            int position = 0;
            while (!stopped) {
                // The outer check skips taking the lock when work is pending; the inner loop
                // re-checks after every wakeup.
                if (!stopped && this.pendingCount.get() == 0) {
                    lock.lock();
                    try {
                        while (!stopped && this.pendingCount.get() == 0) {
                            condition.await();
                        }
                    } finally {
                        lock.unlock();
                    }
                }

                if (stopped) {
                    break;
                }

                kotlin.Pair entry = (kotlin.Pair) tracks.get(position);
                AudioDecoderTrack track = (AudioDecoderTrack) entry.getFirst();
                AudioMixer mixer = (AudioMixer) entry.getSecond();
                // A mixer whose last frame was empty is skipped; otherwise its chunks are enqueued
                // under the track's uuid.
                if (mixer != null && !mixer.lastFrameEmpty) {
                    decoder.enqueueChunks(mixer, track.uuid);
                }
                if (track.bufferQueueStatus > 0) {
                    track.play2();
                }

                position++;
                // With three pairs the visit order is 0, 1, 2, 0, and so on, including pairs that
                // currently have no data.
                position %= tracks.size();
            }

            // Clearing the listeners stops these counters from changing pendingCount after the
            // worker ends.
            for (kotlin.Pair pair2 : (Iterable<kotlin.Pair>) tracks) {
                AudioDecoderTrack track = (AudioDecoderTrack) pair2.getFirst();
                track.statusListener = null;
            }

            for (kotlin.Pair pair2 : callbacks) {
                BufferQueue queue = (BufferQueue) pair2.getFirst();
                WorkerActivityCounter cb = (WorkerActivityCounter) pair2.getSecond();

                c_2.E(cb, "cb");
                queue.listeners.remove(cb);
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
