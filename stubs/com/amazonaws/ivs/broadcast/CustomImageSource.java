// Stands in for com.amazonaws.ivs.broadcast.CustomImageSource of the Amazon IVS broadcast SDK (not served): a
// SurfaceSource (in the tree) whose Surface the app draws its camera frames into.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

public class CustomImageSource extends SurfaceSource {
    public CustomImageSource(Context context, Surface inputSurface, SurfaceTexture inputTexture, Handler inputSurfaceHandler, String tag, long handle) {
        super(context, inputSurface, inputTexture, inputSurfaceHandler, tag, handle);
    }
}
