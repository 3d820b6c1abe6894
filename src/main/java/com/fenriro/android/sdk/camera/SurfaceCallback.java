/*
 * Ties the preview SurfaceHolder lifecycle to the RenderController's render thread. Surface
 * creation builds and starts a RenderThread from the controller's stored settings, then replays
 * those settings as messages. Size changes are forwarded to the thread. Destruction queues
 * shutdown messages, blocks until the thread ends, and then clears the controller's reference.
 */
package com.fenriro.android.sdk.camera;

import camera.CameraCallback;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final RenderController owner;

    public SurfaceCallback(RenderController controller) {
        this.owner = controller;
    }

    /**
     * Forwards the new surface size to the render thread.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Width and height travel as arg1 and arg2 of message 2; with no running thread the change
        // is dropped.
        CameraCallback handler = owner.b();
        if (handler != null) {
            RenderHandler r = (RenderHandler) handler;
            r.sendMessage(r.obtainMessage(2, width, height));
        }
    }

    /**
     * Starts the render thread for a valid surface and sends it the current settings.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        RenderController controller = this.owner;
        // The controller's own surface is used, not the holder's, so it must be set and valid
        // before this callback runs; otherwise no thread starts and only a warning is logged.
        Surface surface = controller.surface;
        if (surface != null && surface.isValid()) {
            RenderThread t = controller.renderThread = new RenderThread(
                    controller.context,
                    controller.surface,
                    controller.settings,
                    controller.cameraCallback,
                    controller.cameraCallback,
                    controller.previewSize,
                    controller.effectsConfig,
                    controller.renderEffects,
                    controller.eventSource
            );
            RenderHandler sessionHandler = (RenderHandler) t.startAndGetHandler();
            RenderHandler handler = sessionHandler;
            // Message 1 is queued first, ahead of all the replayed settings.
            sessionHandler.sendMessage(handler.obtainMessage(1));
            if (controller.prepared) {
                controller.sendPreviewParams();
            }
            String name = controller.c;
            if (name != null) {
                handler.sendMessage(handler.obtainMessage(15, name));
            }
            handler.sendMessage(handler.obtainMessage(24, Float.valueOf(controller.zoom)));
            handler.sendMessage(handler.obtainMessage(21, controller.colorMode));
            handler.sendMessage(handler.obtainMessage(23, controller.qualityMode));
            long it = controller.startTime;
            // The 64-bit start time is split into the two int arguments. For example, 0x100000005
            // gives hi 1 and lo 5, and the receiver must rejoin them.
            int shiftedHi = (int) (it >> 32);
            int lo = (int) it;
            handler.sendMessage(handler.obtainMessage(
                    22,
                    shiftedHi,
                    lo
            ));
        } else {
            Log.w("FenriroCameraSdkManager", "Invalid surface");
        }
    }

    /**
     * Stops the render thread and waits for it to finish.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (this.owner.renderThread != null) {
            CameraCallback handler = this.owner.b();
            if (handler != null) {
                RenderHandler handler_ = (RenderHandler) handler;
                // Message 9 jumps ahead of anything already queued, while messages 3 and 0 follow
                // in order after the pending work.
                handler_.sendMessageAtFrontOfQueue(handler_.obtainMessage(9));
                handler_.sendMessage(handler_.obtainMessage(3));
                handler_.sendMessage(handler_.obtainMessage(0));
            }
            try {
                // join blocks the calling thread until the render thread ends. The reference is
                // cleared only after that, and an interrupt is rethrown unchecked.
                this.owner.renderThread.join();
            } catch (InterruptedException e) {
                throw new RuntimeException("join was interrupted", e);
            }
            this.owner.renderThread = null;
        }
    }
}
