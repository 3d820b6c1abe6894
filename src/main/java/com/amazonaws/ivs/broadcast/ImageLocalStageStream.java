package com.amazonaws.ivs.broadcast;

import androidx.annotation.Nullable;

/**
 * A {@link LocalStageStream} that takes image data from an {@link ImageDevice}.
 */
public class ImageLocalStageStream extends LocalStageStream {

    /**
     * Get the preview target of the {@link ImageLocalStageStream}.
     *
     * @return the stream's preview target
     */
    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        // The device must be a SurfaceSource. Any other type throws ClassCastException, and a null
        // device throws NullPointerException at the call.
        Device device = getDevice();
        return ((SurfaceSource) device).getPreviewSurfaceTarget();
    }

    /**
     * Get the preview view of the {@link ImageLocalStageStream}.
     *
     * @return the stream's preview view
     */
    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        Device device = getDevice();
        return ((SurfaceSource) device).getPreviewSurfaceView();
    }

    @Override
    public ImagePreviewView getPreviewTextureView() {
        Device device = getDevice();
        return ((SurfaceSource) device).getPreviewTextureView();
    }

    /**
     * @param device a {@link ImageDevice} backed by a camera source, or an {@link ImagePreviewSurfaceTarget} and a {@link ImagePreviewSurfaceView}.
     */
    public ImageLocalStageStream(Device device) {
        this(device, null);

        // These are the same defaults used for a null config in setVideoConfiguration: 15 fps at
        // 360x640, with 0 and null for the capture quality values.
        if (device instanceof CameraSource) {
            CameraSource cam = (CameraSource)device;
            cam.setStageCaptureParameters(15, new BroadcastConfiguration.Vec2(360.0f, 640.0f), 0, null);
        }
    }

    /**
     * @param device an {@link ImageDevice} backed by a camera source, or an {@link ImagePreviewSurfaceTarget} and a {@link ImagePreviewSurfaceView}.
     * @param videoConfig control the performance of this stream's video configuration.
     */
    public ImageLocalStageStream(Device device, StageVideoConfiguration videoConfig) {
        // The superclass constructor calls setVideoConfiguration, which dispatches to the override
        // below. A camera therefore receives capture parameters during construction.
        super(device, videoConfig, StageStream.Type.VIDEO);
    }

    /**
     * {@inheritDoc}
     *
     * <p>Note: When muting via this method, local video is stopped.</p>
     */
    @Override
    public void setMuted(boolean mute) {
        // The native video start or stop happens before the muted flag is recorded.
        if (mute) {
            stopLocalVideoImpl(getHandle());
        } else {
            startLocalVideoImpl(getHandle());
        }
        setMutedInternal(mute);
    }

    /**
     * Set the video configuration. A camera device also receives the matching capture parameters.
     *
     * @param videoConfig StageVideoConfig with parameters to apply to the current stream.
     */
    @Override
    public void setVideoConfiguration(@Nullable StageVideoConfiguration videoConfig) {
        // The superclass stores the config, using a fresh default for null, and passes it to
        // native code only for VIDEO streams.
        super.setVideoConfiguration(videoConfig);

        Device device = getDevice();
        if (device instanceof CameraSource) {
            CameraSource cam = (CameraSource) device;
            if (videoConfig != null) {
                // The camera gets the target framerate and size plus both capture quality values
                // from the same config.
                cam.setStageCaptureParameters(videoConfig.getTargetFramerate(), videoConfig.getSize(), videoConfig.getCameraCaptureQualityFps(), videoConfig.getCameraCaptureQualitySize());
            } else {
                cam.setStageCaptureParameters(15, new BroadcastConfiguration.Vec2(360.0f, 640.0f), 0, null);
            }
        }
    }

    private native void startLocalVideoImpl(long handle);
    private native void stopLocalVideoImpl(long handle);
}
