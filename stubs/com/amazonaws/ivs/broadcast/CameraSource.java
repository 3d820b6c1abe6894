// Stands in for com.amazonaws.ivs.broadcast.CameraSource of the Amazon IVS broadcast SDK (not served; the camera
// capture is native): a camera device that keeps the capture parameters a stage stream asks of it. No frame is
// captured, so no preview is made (the preview getters answer null).
package com.amazonaws.ivs.broadcast;

import android.util.Size;

public class CameraSource extends ImageDevice {
    private final Descriptor descriptor;
    private FrameCallback frameCallback;
    private float rotation;
    private boolean rotateOnConfigurationChanges;
    private int targetFramerate;
    private BroadcastConfiguration.Vec2 captureSize;

    public CameraSource(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Orders sizes by their pixel area. */
    public static int compareSizes(Size a, Size b) {
        return Long.compare((long) a.getWidth() * a.getHeight(), (long) b.getWidth() * b.getHeight());
    }

    public void setStageCaptureParameters(int targetFramerate, BroadcastConfiguration.Vec2 size, int qualityFps, BroadcastConfiguration.Vec2 qualitySize) {
        this.targetFramerate = targetFramerate;
        this.captureSize = size;
    }

    public int getTargetFramerate() { return targetFramerate; }

    public BroadcastConfiguration.Vec2 getCaptureSize() { return captureSize; }

    @Override public Descriptor getDescriptor() { return descriptor; }

    @Override public String getTag() { return descriptor.urn; }

    @Override public boolean isValid() { return true; }

    @Override public void setOnFrameCallback(FrameCallback callback) { this.frameCallback = callback; }

    @Override public ImagePreviewSurfaceTarget getPreviewSurfaceTarget(BroadcastConfiguration.AspectMode mode) { return null; }

    @Override public ImagePreviewSurfaceView getPreviewSurfaceView(BroadcastConfiguration.AspectMode mode) { return null; }

    @Override public ImagePreviewView getPreviewTextureView(BroadcastConfiguration.AspectMode mode) { return null; }

    @Override public void setRotation(float radians) { this.rotation = radians; }

    @Override public void rotateOnConfigurationChanges(boolean rotate) { this.rotateOnConfigurationChanges = rotate; }

    @Override public boolean willRotateOnConfigurationChanges() { return rotateOnConfigurationChanges; }
}
