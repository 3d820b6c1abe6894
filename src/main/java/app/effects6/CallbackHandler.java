/*
 * A WeakHandler bound to a BaseWorkThread that ends the thread's loop on any message it receives,
 * whatever the message contains.
 */
package app.effects6;

import android.os.Message;

import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

public final class CallbackHandler extends WeakHandler {


    public CallbackHandler(BaseWorkThread worker) {
        super(worker);
    }

    @Override
    public final void handleMessage(Message msg) {
        // The worker must be a GlThread or null, because any other BaseWorkThread subclass makes
        // this cast throw ClassCastException.
        BaseWorkThread worker = (GlThread) getWorker();
        if (worker != null) {
            worker.quitLooper();
        }
    }
}
