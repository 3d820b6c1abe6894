/*
 * Lends out renderers from a lock-guarded stock. acquireRenderer fills an empty stock from the
 * container's scope, picks one with t_2.r1 and counts it as active. It then starts that renderer
 * at the requested size, or sends the size to its handler if it is already started. release wipes
 * the renderer and puts it back; releaseAll releases every stocked renderer and empties the stock.
 * The count, the list and the condition change only under the lock, and each acquire needs one
 * matching release for releaseAll(true) to return.
 */
package app.effects.event;

import android.os.Handler;
import android.util.Size;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import lg.t_2;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Reflection;

import app.di.ScopeHolder;

import app.effects.controller.PlaybackListener;
import app.effects.state.EffectState;

import eg.c_2;

public final class RendererPool {
    /**
     * Acquires minus releases. It is volatile so it can be read without the lock, though every
     * change happens under it. For example, two acquires and one release leave 1, and
     * releaseAll(true) keeps waiting until it reaches 0.
     */
    public volatile int activeCount;
    public final ScopeHolder container;
    /**
     * Signalled by release so that a forced releaseAll re-checks activeCount.
     */
    public final Condition condition;
    public final ReentrantLock lock;
    public final ArrayList<PlaybackErrorPublisher> renderers;

    public RendererPool(ScopeHolder scopeHolder) {
        this.container = scopeHolder;
        this.renderers = new ArrayList<>();
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }

    public final PlaybackErrorPublisher acquireRenderer(Size size) {
        c_2.E(size, "size");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.renderers.isEmpty()) {
                ArrayList<PlaybackErrorPublisher> arrayList = this.renderers;
                ScopeHolder scopeHolder = this.container;
                scopeHolder.getClass();
                // The scope must supply an object that is also a PlaybackListener, since every
                // renderer is cast to that type below.
                arrayList.add((PlaybackErrorPublisher) scopeHolder.scope.get(Reflection.getOrCreateKotlinClass(PlaybackErrorPublisher.class), null, null));
            }
            Object renderer = t_2.r1(this.renderers);
            PlaybackErrorPublisher playbackErrorPublisher = (PlaybackErrorPublisher) renderer;
            this.activeCount++;
            PlaybackListener playbackListener = (PlaybackListener) playbackErrorPublisher;
            // A renderer that is already started is not restarted; its handler gets the new size
            // instead, and if the handler is null no size is sent.
            if (playbackListener.isStarted()) {
                Handler handler = playbackListener.handler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(6, size));
                }
            } else {
                playbackListener.start(size);
            }
            return (PlaybackErrorPublisher) renderer;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void release(PlaybackErrorPublisher playbackErrorPublisher) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ((PlaybackListener) playbackErrorPublisher).setEffects(-1, EmptyList.INSTANCE);
            EffectState effectState = new EffectState(null, null, 7);
            PlaybackListener playbackListener = (PlaybackListener) playbackErrorPublisher;
            playbackListener.setEffectState(effectState);
            playbackListener.setIndex(0);
            playbackListener.setCallback(null);
            Handler handler = playbackListener.handler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(34, null));
            }
            // Restocking, decrementing and signalling all happen under one lock, so a waiting
            // releaseAll sees the returned renderer and the lower count together.
            this.renderers.add(playbackErrorPublisher);
            this.activeCount--;
            this.condition.signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * With force false it does not wait: loaned renderers are untouched and activeCount stays as
     * it is. With force true it blocks until every loan is returned, then releases them all from
     * the stock.
     */
    public final void releaseAll(boolean force) {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                // When forced, wait until every acquired renderer has been returned
                while (force && this.activeCount != 0) {
                    // await gives up the lock while waiting, so release can still run and signal.
                    this.condition.await();
                }
                for (PlaybackErrorPublisher playbackErrorPublisher : this.renderers) {
                    ((PlaybackListener) playbackErrorPublisher).release(force);
                }
                // The stock is now empty, so the next acquireRenderer resolves a renderer from the
                // scope again.
                this.renderers.clear();
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable th) {
            // An InterruptedException from await reaches the caller unwrapped, although it is not
            // declared.
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
