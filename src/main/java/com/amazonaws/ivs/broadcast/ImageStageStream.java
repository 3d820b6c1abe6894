/*
 * An image stream that hands out its device's preview outputs. Each getter casts the device to
 * SurfaceSource, so a device of any other type throws ClassCastException.
 */
package com.amazonaws.ivs.broadcast;

public class ImageStageStream extends StageStream {
    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        Device device = getDevice();
        return ((SurfaceSource) device).getPreviewSurfaceTarget();
    }

    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        Device device = getDevice();
        return ((SurfaceSource) device).getPreviewSurfaceView();
    }

    @Override
    public ImagePreviewView getPreviewTextureView() {
        Device device = getDevice();
        // Goes through the source's getPreviewView instead of calling getPreviewTextureView
        // directly.
        return ((SurfaceSource) device).getPreviewView();
    }

    private ImageStageStream(Device device, String participantId) {
        super(device, new ParticipantInfo(participantId, "", false, false, false), Type.VIDEO);
    }
}
