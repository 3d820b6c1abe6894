package threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** The factory GlideThreadFactory names threads of (Glide's DefaultPriorityThreadFactory): background-priority threads. */
public final class BaseThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
            runnable.run();
        });
    }
}
