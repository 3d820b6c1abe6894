// Stands in for com.amazonaws.ivs.broadcast.ImagePreviewSurfaceView of the Amazon IVS broadcast SDK (not served): a
// SurfaceView preview of an image device; nothing renders into it here.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.SurfaceView;

public class ImagePreviewSurfaceView extends SurfaceView {
    public ImagePreviewSurfaceView(Context context) {
        super(context);
    }
}
