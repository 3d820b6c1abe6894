/*
 * Bridges SurfaceHolder lifecycle events to the target given at construction. The camera view
 * model gets new preview dimensions. The renderer gets created and changed calls plus a blocking
 * shutdown. The video player handler gets messages carrying the surface, its size and a release
 * latch. On surfaceDestroyed, both threaded targets make the calling thread wait until their own
 * thread has processed the release, because Android expects the surface to be unused once this
 * callback returns.
 */
package app.camera2;

import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.Choreographer;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.base.HandlerHost;
import app.render.RenderHandler;
import app.gl.RenderThreadHandle;
import app.effects.controller.EffectsListenerHost;
import app.effects.controller.VideoPlayerHandler;
import app.effects.listener.FenriroRenderer;
import app.effects.listener.FallbackResultCallable;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One SurfaceHolder callback serving three targets, chosen by kind. Kind 0 is a CameraViewModel,
 * kind 1 a FenriroRenderer (the one-argument constructor's default), and any other value an
 * EffectsListenerHost whose handler is a VideoPlayerHandler. The helper must match its kind or the
 * casts fail.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final Object helper;
    public int kind;

    public SurfaceCallback(FenriroRenderer fenriroRenderer) {
        this(fenriroRenderer, 1);
    }

    public SurfaceCallback(Object obj, int kind) {
        this.kind = kind;
        this.helper = obj;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                CameraViewModel cameraViewModel = (CameraViewModel) this.helper;
                // The new Size is built from this event's width and height and stored as the view
                // model's preview size configuration.
                cameraViewModel.setPreviewSizeConfig(ScreenSizeParams.copy$default(cameraViewModel.getScreenSize(), 0, new Size(width, height), 1));
                return;
            case 1:
                ((FenriroRenderer) this.helper).onSurfaceChanged(width, height);
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                HandlerHost host = (EffectsListenerHost) this.helper;
                Handler playerHandler = (VideoPlayerHandler) host.handler;
                // obtainMessage(3, width, height) puts width in arg1 and height in arg2, so the
                // player thread reads them without needing a message object.
                playerHandler.sendMessage(playerHandler.obtainMessage(3, width, height));
                return;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                return;
            case 1:
                ((FenriroRenderer) this.helper).onSurfaceCreated();
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                HandlerHost host = (EffectsListenerHost) this.helper;
                Handler playerHandler = (VideoPlayerHandler) host.handler;
                Surface surface = holder.getSurface();
                Intrinsics.checkNotNullExpressionValue(surface, "holder.surface");
                playerHandler.getClass();
                // The Surface goes out as the message object, and the player thread receives it
                // after any messages already queued.
                playerHandler.sendMessage(playerHandler.obtainMessage(2, surface));
                return;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        try {
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    return;
                case 1:
                    FenriroRenderer renderer = (FenriroRenderer) this.helper;
                    renderer.getClass();
                    // Removing the frame callback first stops the Choreographer from driving new
                    // frames onto a surface that is going away.
                    Choreographer.getInstance().removeFrameCallback(renderer);
                    RenderThreadHandle renderThread = renderer.getRenderThread();
                    if (renderThread != null) {
                        Handler handler = (RenderHandler) renderThread;
                        handler.sendMessage(handler.obtainMessage(3));
                        // Wait until the render thread has handled the queued release
                        FutureTask futureTask = new FutureTask(new FallbackResultCallable(0));
                        RenderThreadHandle renderThread2 = renderer.getRenderThread();
                        // requireNonNull throws if the render thread was cleared between the two
                        // getRenderThread calls.
                        Objects.requireNonNull(renderThread2);
                        Handler handler2 = (RenderHandler) renderThread2;
                        // A Handler delivers messages to its thread in the order they were sent,
                        // so message 25 with the FutureTask is handled after message 3. get() then
                        // blocks this thread until the task has run.
                        handler2.sendMessage(handler2.obtainMessage(25, futureTask));
                        try {
                            futureTask.get();
                        } catch (ExecutionException | InterruptedException e) {
                            Log.wtf("fenriro_sdk", CommonUtils.errorMessage("FenriroSdkManager", e));
                        }
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    HandlerHost host = (EffectsListenerHost) this.helper;
                    Handler playerHandler = (VideoPlayerHandler) host.handler;
                    playerHandler.getClass();
                    // sendMessage returns false when the player's looper is exiting. Waiting only
                    // after a successful send keeps this thread from blocking on a latch that
                    // never reached the player thread.
                    if (playerHandler.sendMessage(playerHandler.obtainMessage(4, countDownLatch))) {
                        countDownLatch.await();
                    }
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as from await) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
