// Stands in for com.amazonaws.ivs.broadcast.ImagePreviewView of the Amazon IVS broadcast SDK (not served): the view
// that shows an image device's frames; here a plain TextureView, since no renderer draws into it.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.TextureView;

public class ImagePreviewView extends TextureView {
    public ImagePreviewView(Context context) {
        super(context);
    }
}
