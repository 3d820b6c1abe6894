package inflate;

import android.os.Message;
import android.util.Log;

import androidx.core.util.Pools;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * The one background thread that inflates queued layouts (written from VideoAdapter, which takes requests from its
 * pool and puts them on its queue, as AsyncLayoutInflater's inflate thread works): each request's layout is inflated
 * off the main thread and handed to its inflater's handler.
 */
public final class DeviceStateCallback extends Thread {
    public static final DeviceStateCallback INSTANCE;

    static {
        DeviceStateCallback thread = new DeviceStateCallback();
        thread.setDaemon(true);
        thread.start();
        INSTANCE = thread;
    }

    public final ArrayBlockingQueue<ClearRequest> queue = new ArrayBlockingQueue<>(10);
    public final Pools.SynchronizedPool<ClearRequest> pool = new Pools.SynchronizedPool<>(10);

    @Override
    public void run() {
        while (true) {
            ClearRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                Log.w("AsyncLayoutInflater", e);
                continue;
            }
            try {
                request.view = request.owner.layoutInflater.inflate(request.layoutId, request.parent, false);
            } catch (RuntimeException e) {
                // The main thread inflates it instead (HandlerCallback).
                Log.w("AsyncLayoutInflater", "Failed to inflate resource in the background! Retrying on the UI thread", e);
            }
            Message.obtain(request.owner.handler, 0, request).sendToTarget();
        }
    }
}
