// Stand-in for the video SDK's native effect player (com.fenriro.sdk.effect_player.EffectPlayer, a renderer in the
// native library `fenriro`), with the members the first-commit render thread calls. No effect is rendered: a frame
// "drawn" is the frame given, an image "processed" is its own pixels, a video frame's face recognition finds nothing.
// It keeps the surface size, the video-processing and playback state, and the frame pushed last.
package com.fenriro.sdk.effect_player;

import android.graphics.Bitmap;

import com.fenriro.sdk.types.Data;
import com.fenriro.sdk.types.FrameData;
import com.fenriro.sdk.types.FullImageData;
import com.fenriro.sdk.types.PixelFormat;

import java.nio.ByteBuffer;

public class EffectPlayer {
    private final EffectManager effectManager = new EffectManager();
    public final EffectPlayerConfiguration configuration;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean surfaceReady;
    public boolean videoProcessing;
    public boolean playing = true;
    public int recordEnds;
    public long framesDrawn;
    public FullImageData pushedFrame;

    public EffectPlayer(EffectPlayerConfiguration configuration) {
        this.configuration = configuration;
    }

    public static EffectPlayer create(EffectPlayerConfiguration configuration) {
        return new EffectPlayer(configuration);
    }

    public EffectManager effectManager() {
        return effectManager;
    }

    public void surfaceCreated(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        surfaceReady = true;
    }

    public void surfaceDestroyed() {
        surfaceReady = false;
    }

    /** Draws the player's frame: its number (nothing is rendered). */
    public long draw() {
        return framesDrawn++;
    }

    public long drawWithExternalFrameData(FrameData frameData) {
        return framesDrawn++;
    }

    public void captureBlit(int width, int height) {
    }

    /** The surface's pixels: an empty RGBA buffer of its size (nothing is rendered). */
    public Pixels readPixels() {
        return new Pixels(new Data(ByteBuffer.allocateDirect(Math.max(surfaceWidth * surfaceHeight * 4, 0))));
    }

    public Data processImage(FullImageData image, PixelFormat format) {
        return pixels(image.bitmap);
    }

    public void startVideoProcessing(long width, long height, CameraOrientation orientation, boolean realtime, boolean a) {
        videoProcessing = true;
    }

    public FrameData processVideoFrame(FullImageData image, Object params) {
        return new FrameData(image);
    }

    public Data drawVideoFrame(FrameData frameData, long time, PixelFormat format) {
        return pixels(frameData.image.bitmap);
    }

    public void stopVideoProcessing(boolean a) {
        videoProcessing = false;
    }

    public void onVideoRecordEnd() {
        recordEnds++;
    }

    public void playbackPlay() {
        playing = true;
    }

    public void playbackPause() {
        playing = false;
    }

    public void pushFrame(FullImageData image) {
        pushedFrame = image;
    }

    private static Data pixels(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        buffer.rewind();
        return new Data(buffer);
    }

    /** The read pixels (readPixels' result). */
    public static final class Pixels {
        private final Data data;

        public Pixels(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }
    }
}
