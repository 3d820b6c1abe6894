// Stand-in for the video SDK's editor player's render-thread handler (the first commit's
// app/effects/controller/VideoPlayerHandler.kt, which draws the clips with their effects through GL and EGL surfaces;
// it stays in pending/). It takes the messages that the player's surface callback (app.camera2.SurfaceCallback) sends:
// 2 keeps the surface, 3 its size, and 4 releases the surface and counts the caller's latch down, as the render thread
// does once it let go of the surface. Nothing is drawn.
package app.effects.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public class VideoPlayerHandler extends Handler {
    public Surface surface;
    public int width;
    public int height;

    public VideoPlayerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                surface = (Surface) msg.obj;
                break;
            case 3:
                width = msg.arg1;
                height = msg.arg2;
                break;
            case 4:
                surface = null;
                ((CountDownLatch) msg.obj).countDown();
                break;
            default:
                break;
        }
    }
}
