package inflate;

import android.view.View;
import android.view.ViewGroup;

import app.input.CallbackAdapter;
import app.util2.CancelClickListener;

/**
 * One queued layout inflation (as VideoAdapter fills it): the inflater that queued it, the layout, the parent, the
 * inflated view once the inflate thread has made it, and the callback that receives it on the main thread.
 */
public final class ClearRequest {
    public CancelClickListener owner;
    public ViewGroup parent;
    public int layoutId;
    public View view;
    public CallbackAdapter callback;
}
