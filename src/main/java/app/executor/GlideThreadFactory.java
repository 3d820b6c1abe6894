/*
 * Creates pool threads by wrapping each task in a PreviewImageListener, which also receives this
 * factory and the value 17. The wrapper is handed to the supplied base factory, and the thread it
 * returns is renamed with a per-factory counter. The strategy and daemon flag are stored as fields
 * on this factory.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.effects7.MediaHelper;

import preview.PreviewImageListener;

import threads.BaseThreadFactory;

public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final String threadName;
    public final UncaughtThrowableStrategy uncaughtThrowableStrategy;
    public final AtomicInteger threadNumber;

    public GlideThreadFactory(BaseThreadFactory threadFactory, String threadName, boolean daemon) {
        // Every factory gets the shared default strategy, because the constructor accepts no
        // strategy argument.
        MediaHelper defaultStrategy = UncaughtThrowableStrategy.DEFAULT_STRATEGY;
        this.threadNumber = new AtomicInteger();
        this.delegate = threadFactory;
        this.threadName = threadName;
        this.uncaughtThrowableStrategy = defaultStrategy;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        final PreviewImageListener previewImageListener = new PreviewImageListener(this, 17, runnable);
        Thread thread = this.delegate.newThread(previewImageListener);
        // getAndIncrement starts at 0 and is atomic, so concurrent calls get distinct numbers. For
        // threadName "source" this gives "glide-source-thread-0", then "glide-source-thread-1",
        // and so on.
        thread.setName("glide-" + this.threadName + "-thread-" + this.threadNumber.getAndIncrement());
        return thread;
    }
}
