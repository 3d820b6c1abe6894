package inflate;

import android.os.Handler;
import android.os.Message;

import app.util2.CancelClickListener;

/**
 * The main-thread end of an inflation (VideoAdapter's inflater's handler callback): a layout that the inflate thread
 * could not make is inflated here; the view goes to the request's callback and the request back to the pool.
 */
public final class HandlerCallback implements Handler.Callback {
    public final CancelClickListener owner;
    public final int kind;

    public HandlerCallback(CancelClickListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ClearRequest request = (ClearRequest) msg.obj;
        if (request.view == null) {
            request.view = owner.layoutInflater.inflate(request.layoutId, request.parent, false);
        }
        request.callback.onInflateFinished(request.view, request.layoutId, request.parent);
        request.callback = null;
        request.owner = null;
        request.parent = null;
        request.layoutId = 0;
        request.view = null;
        ((DeviceStateCallback) owner.inflateThread).pool.release(request);
        return true;
    }
}
