package app.util2;

import android.os.Handler;
import android.view.LayoutInflater;

/**
 * Written from its caller, VideoAdapter, which builds it field by field as androidx's AsyncLayoutInflater builds
 * itself: the main-thread callback (inflate.HandlerCallback) and its handler, the inflater (inflate.InflaterFactory)
 * and the shared inflate thread (inflate.DeviceStateCallback) that its requests (inflate.ClearRequest) are queued on.
 */
public final class CancelClickListener {
    public Object callback;
    public LayoutInflater layoutInflater;
    public Handler handler;
    public Object inflateThread;
}
