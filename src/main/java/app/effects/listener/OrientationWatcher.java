/*
 * Snaps device orientation angles to a rotation of 0, 90, 180 or 270 on the renderer. When the
 * display rotation changes to 1 or 3, it schedules a renderer reconfiguration on the engine
 * handler. A change seen while active is set only clears active and schedules nothing.
 */
package app.effects.listener;

import android.content.Context;
import android.os.Handler;
import android.view.OrientationEventListener;

import java.util.Objects;

import app.render.RenderHandler;
import render.RenderQueue;

public final class OrientationWatcher extends OrientationEventListener {
    public final FenriroRenderer owner;

    public OrientationWatcher(FenriroRenderer fenriroRenderer, Context context) {
        super(context, 3);
        this.owner = fenriroRenderer;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        FenriroRenderer fenriroRenderer = this.owner;
        int i2 = fenriroRenderer.rotationDegrees;
        // Angles snap with dead zones: 0 for below 35 or 325 and up, 90 for 235 to 304, 180 for
        // 145 to 214, and 270 for 55 to 124. Angles in the gaps, such as 40 or 310, keep the
        // previous value, so small wobbles near a boundary do not flip it. An input of -1 counts
        // as below 35 and gives 0.
        if (i < 35 || 325 <= i) {
            if (i2 != 0) {
                fenriroRenderer.rotationDegrees = 0;
            }
        } else if (235 <= i && i < 305) {
            if (i2 != 90) {
                fenriroRenderer.rotationDegrees = 90;
            }
        } else if (145 <= i && i < 215) {
            if (i2 != 180) {
                fenriroRenderer.rotationDegrees = 180;
            }
        } else if (55 <= i && i < 125 && i2 != 270) {
            fenriroRenderer.rotationDegrees = 270;
        }
        if (fenriroRenderer.cameraRotation != fenriroRenderer.getDisplayRotation() && (fenriroRenderer.getDisplayRotation() == 1 || fenriroRenderer.getDisplayRotation() == 3)) {
            fenriroRenderer.cameraRotation = fenriroRenderer.getDisplayRotation();
            if (fenriroRenderer.active) {
                fenriroRenderer.active = false;
                return;
            }
            // With flag false, the queued task only deactivates the processing thread, updates its
            // display rotation and reactivates it, without resizing the effect pipeline; it is
            // sent as message 25 on the render handler.
            DeferredTask deferredTask = new DeferredTask(0, fenriroRenderer, false);
            RenderQueue engineHandler = fenriroRenderer.getEngineHandler();
            Objects.requireNonNull(engineHandler);
            Handler handler = (RenderHandler) engineHandler;
            handler.sendMessage(handler.obtainMessage(25, deferredTask));
        }
    }
}
