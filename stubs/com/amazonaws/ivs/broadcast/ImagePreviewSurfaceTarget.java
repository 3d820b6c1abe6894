// Stands in for com.amazonaws.ivs.broadcast.ImagePreviewSurfaceTarget of the Amazon IVS broadcast SDK (not served):
// a preview drawn into a Surface the app gives; nothing renders into it here.
package com.amazonaws.ivs.broadcast;

public class ImagePreviewSurfaceTarget {
}
