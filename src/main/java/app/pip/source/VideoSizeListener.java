/*
 * Keeps a GlFrameSource in step with the player's video size.
 */
package app.pip.source;

import androidx.media3.common.Player;

import androidx.media3.common.VideoSize;

import android.util.Size;

public final class VideoSizeListener implements Player.Listener {
    public final  GlFrameSource source;

    public VideoSizeListener( GlFrameSource glFrameSource) {
        this.source = glFrameSource;
    }

    /**
     * frameSize must be set before updateFrame, which reads it; resizing the SurfaceTexture buffer
     * makes incoming frames match the new width and height.
     */
    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Size size = new Size(videoSize.width, videoSize.height);
        this.source.frameSize = size;
        this.source.surfaceTexture.setDefaultBufferSize(videoSize.width, videoSize.height);
        this.source.updateFrame();
    }
}
