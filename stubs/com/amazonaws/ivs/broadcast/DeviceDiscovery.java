// Stands in for com.amazonaws.ivs.broadcast.DeviceDiscovery of the Amazon IVS broadcast SDK (not served; discovery
// and the sources' native halves are absent): it makes the custom image sources the app draws into, each backed
// by its own SurfaceTexture of the asked size.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceDiscovery {
    private static final AtomicInteger SOURCES = new AtomicInteger();
    private final Context context;

    public DeviceDiscovery(Context context) {
        this.context = context;
    }

    public CustomImageSource createImageInputSource(BroadcastConfiguration.Vec2 size) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize((int) size.x, (int) size.y);
        return new CustomImageSource(context, new Surface(texture), texture, new Handler(Looper.getMainLooper()),
                "custom-image-" + SOURCES.incrementAndGet(), 0L);
    }

    /** The cameras and microphones of the device; the native discovery is absent, so it finds none. */
    public java.util.List<Device> listLocalDevices() {
        return new java.util.ArrayList<>();
    }

    public void release() {
    }
}
