// Stands in for com.amazonaws.ivs.broadcast.ImageDeviceFrame of the Amazon IVS broadcast SDK (not served): the times
// of a frame an image device delivered (now and the previous frame, in seconds).
package com.amazonaws.ivs.broadcast;

public class ImageDeviceFrame {
    public final float timeInSeconds;
    public final float previousTimeInSeconds;

    public ImageDeviceFrame(float timeInSeconds, float previousTimeInSeconds) {
        this.timeInSeconds = timeInSeconds;
        this.previousTimeInSeconds = previousTimeInSeconds;
    }
}
