package app.pip.source;

import Hb.c0_2;

import Hc.q_2;

import android.util.Size;

/**
 * Keeps the frame source in step with the decoded video size.
 */
public final class VideoSizeListener implements c0_2 {
    public final  GlFrameSource source;

    public VideoSizeListener( GlFrameSource glFrameSource) {
        this.source = glFrameSource;
    }

    @Override
    public  void h( q_2 videoSize) {
        // frameSize is set before updateFrame() runs, because updateFrame() reads it. The buffer
        // is resized so that incoming frames match.
        Size size = new Size(videoSize.x, videoSize.y);
        this.source.frameSize = size;
        this.source.surfaceTexture.setDefaultBufferSize(videoSize.x, videoSize.y);
        this.source.updateFrame();
    }
}
