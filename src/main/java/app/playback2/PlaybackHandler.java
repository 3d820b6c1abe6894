/*
 * Handler on the constructing thread's Looper that delivers timed DrawFrame messages to a weakly
 * held VideoPlayer. enqueueAtTime records a frame as pending and posts it. dispatchMessage drops
 * it from pending and runs dispatch, which either hands it to the player at once or parks it per
 * worker in dispatchedByWorker. redispatch replays parked frames, drainDispatched hands them back
 * without replaying them, and cancelPending withdraws frames not yet delivered.
 */
package app.playback2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.effects.event.PlaybackState;
import app.media.trim.EndOfStreamEvent;
import app.media.trim.VideoDecoderWorker;

import collections.ListUtils;

import N0.IllegalStateSignal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Semaphore;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils;

public final class PlaybackHandler extends Handler {
    /**
     * Frames that dispatch held back, kept in arrival order per worker; unlike pendingByWorker,
     * this map is read and written without queueLock.
     */
    public final LinkedHashMap dispatchedByWorker;
    /**
     * Frames posted by enqueueAtTime that are not yet delivered or cancelled, keyed by worker;
     * every access holds queueLock.
     */
    public final LinkedHashMap pendingByWorker;
    public final WeakReference playerRef;
    /**
     * A one-permit semaphore used as a mutex around pendingByWorker.
     */
    public final Semaphore queueLock;

    public PlaybackHandler(WeakReference playerRef) {
        super(PlaybackHandler.requireLooper());
        this.playerRef = playerRef;
        this.queueLock = new Semaphore(1);
        this.pendingByWorker = new LinkedHashMap();
        this.dispatchedByWorker = new LinkedHashMap();
    }

    /**
     * Removes the worker's still-queued messages, with each frame as the token that
     * removeCallbacksAndMessages matches against msg.obj. It then drops the entry and returns the
     * removed frames, or an empty list when none were pending.
     */
    public final Iterable<DrawFrame> cancelPending(VideoDecoderWorker worker) {
        try {
            Intrinsics.checkNotNullParameter(worker, "worker");
            this.queueLock.acquire();
            try {
                List pending = (List)this.pendingByWorker.get(worker);
                if(pending == null) {
                    pending = EmptyList.INSTANCE;
                }
                for(Object message: ((Iterable)pending)) {
                    this.removeCallbacksAndMessages(((DrawFrame)message));
                }
                this.pendingByWorker.remove(worker);
                return (Iterable)pending;
            }
            finally {
                this.queueLock.release();
            }
        }
        catch(Throwable thrown) {
            throw PlaybackHandler.rethrow(thrown);
        }
    }

    /**
     * Decides for each frame whether to hand it to the player through handleMessage now or park it
     * in dispatchedByWorker for a later redispatch or drain.
     */
    public final void dispatch(VideoPlayer videoPlayer, DrawFrame drawFrame) {
        Intrinsics.checkNotNullParameter(videoPlayer, "player");
        Intrinsics.checkNotNullParameter(drawFrame, "msg");
        // True when the frame's worker is the one at the player's current decoder index; an
        // out-of-range index yields null, and so false for a non-null worker.
        boolean isCurrentWorker = Intrinsics.areEqual(drawFrame.getWorker(), ListUtils.getOrNull(videoPlayer.getCurrentDecoderIndex(), videoPlayer.activeTracks));
        if(drawFrame instanceof SendDecodedDataMessage) {
            // Decoded data from another worker, or any data that is not an end of stream, goes
            // straight to the player.
            if(!isCurrentWorker || !(drawFrame.getData() instanceof EndOfStreamEvent)) {
                videoPlayer.handleMessage(drawFrame);
                return;
            }
            VideoDecoderWorker worker = drawFrame.getWorker();
            PlaybackHandler queue = videoPlayer.messageQueue;
            queue.getClass();
            Intrinsics.checkNotNullParameter(worker, "worker");
            boolean nonePending;
            // End of stream from the current worker is acted on only when that worker has no
            // frames still queued; acquireUninterruptibly keeps an interrupt from aborting the
            // check.
            queue.queueLock.acquireUninterruptibly();
            try {
                List pending = (List)queue.pendingByWorker.get(worker);
                nonePending = pending == null || ((Collection)pending).isEmpty();
            }
            finally {
                queue.queueLock.release();
            }
            // When paused with nothing queued: if looping or more sources follow, the player
            // handles the end of stream. On the last source without looping, playback is unpaused,
            // audioSync is marked FINISHED and the frame is still parked below. Otherwise the
            // frame is simply parked.
            if(nonePending && videoPlayer.paused) {
                if(videoPlayer.looping || videoPlayer.currentIndex != CommonUtils.lastIndex(videoPlayer.sources)) {
                    videoPlayer.handleMessage(drawFrame);
                    return;
                }
                videoPlayer.setPaused(false);
                videoPlayer.audioSync.setState(PlaybackState.FINISHED);
            }
        }
        else {
            if(!(drawFrame instanceof SendDrawFrame)) {
                // Only the two DrawFrame subtypes handled here are accepted.
                throw new IllegalStateSignal(0);
            }
            // A draw frame reaches the player only for the current worker, and only while paused
            // or needsFrame is set; other draw frames are parked.
            if(isCurrentWorker && (videoPlayer.paused || videoPlayer.needsFrame)) {
                videoPlayer.handleMessage(drawFrame);
                return;
            }
        }
        LinkedHashMap dispatched = this.dispatchedByWorker;
        VideoDecoderWorker worker = drawFrame.getWorker();
        Object messages = dispatched.get(worker);
        if(messages == null) {
            messages = new ArrayList();
            dispatched.put(worker, ((List)messages));
        }
        ((List)messages).add(drawFrame);
    }

    /**
     * Takes the parked frames out without dispatching them; returns an empty list when the worker
     * has none.
     */
    public final Iterable<DrawFrame> drainDispatched(VideoDecoderWorker worker) {
        Intrinsics.checkNotNullParameter(worker, "worker");
        LinkedHashMap dispatched = this.dispatchedByWorker;
        List messages = (List)dispatched.get(worker);
        if(messages == null) {
            messages = EmptyList.INSTANCE;
        }
        dispatched.remove(worker);
        return (Iterable)messages;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        try {
            DrawFrame drawFrame = null;
            Intrinsics.checkNotNullParameter(msg, "msg");
            Object obj = msg.obj;
            if(obj instanceof DrawFrame) {
                drawFrame = (DrawFrame)obj;
            }
            if(drawFrame == null) {
                return;
            }
            // If the player has been collected, the frame is silently dropped.
            VideoPlayer videoPlayer = (VideoPlayer)this.playerRef.get();
            if(videoPlayer == null) {
                return;
            }
            this.queueLock.acquire();
            try {
                // Delivered frames leave pending before dispatch, so cancelPending cannot return
                // them. List.remove matches by equals, so for SendDecodedDataMessage the first
                // frame with the same worker and data is the one removed.
                List pending = (List)this.pendingByWorker.get(drawFrame.getWorker());
                if(pending != null) {
                    pending.remove(drawFrame);
                }
            }
            finally {
                this.queueLock.release();
            }
            this.dispatch(videoPlayer, drawFrame);
        }
        catch(Throwable thrown) {
            throw PlaybackHandler.rethrow(thrown);
        }
    }

    public final void enqueueAtTime(DrawFrame drawFrame, long index) throws InterruptedException {
        // The message obj is the frame itself, which lets cancelPending find it as a token.
        Message message = this.obtainMessage(0, drawFrame);
        Intrinsics.checkNotNullExpressionValue(message, "obtainMessage(0, msg)");
        // The frame is recorded as pending before it is sent, so it is already in the list when
        // dispatchMessage runs and tries to remove it.
        this.queueLock.acquire();
        try {
            LinkedHashMap pending = this.pendingByWorker;
            VideoDecoderWorker worker = drawFrame.getWorker();
            Object messages = pending.get(worker);
            if(messages == null) {
                messages = new ArrayList();
                pending.put(worker, ((List)messages));
            }
            ((List)messages).add(drawFrame);
        }
        finally {
            this.queueLock.release();
        }
        // index is an absolute uptime in milliseconds, as sendMessageAtTime expects.
        this.sendMessageAtTime(message, index);
    }

    /**
     * Throws when the constructing thread has no Looper, so the handler has to be created on a
     * Looper thread.
     */
    private static final Looper requireLooper() {
        Looper looper = Looper.myLooper();
        if(looper == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return looper;
    }

    public final void redispatch(VideoDecoderWorker worker) {
        Intrinsics.checkNotNullParameter(worker, "worker");
        VideoPlayer videoPlayer = (VideoPlayer)this.playerRef.get();
        if(videoPlayer == null) {
            // If the player is gone, the parked frames stay in place.
            return;
        }
        List dispatched = (List)this.dispatchedByWorker.get(worker);
        if(dispatched == null) {
            return;
        }
        // Works on a copy and clears the live list first, because dispatch may park frames back
        // into that same list. Iterating the live list while dispatch appends to it would throw
        // ConcurrentModificationException.
        List snapshot = ListUtils.toList(((Iterable)dispatched));
        List current = (List)this.dispatchedByWorker.get(worker);
        if(current != null) {
            current.clear();
        }
        for(Object message: snapshot) {
            this.dispatch(videoPlayer, ((DrawFrame)message));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
