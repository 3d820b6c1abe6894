/*
 * Runnable that packs several deferred jobs into one class, chosen by kind and applied to target.
 * Kind 0 reapplies renderer settings under the renderer's lock and can also resize the effect
 * pipeline. Kind 1 sets a tracked boolean on the main thread and notifies only on change. Kind 3,
 * built by the OtpView constructors, reposts itself every 500 ms to toggle the view while it stays
 * focused. The flag field carries each kind's input: a resize request for kind 0, the new value
 * for kind 1, a stop marker for kind 3.
 */
package app.effects.listener;

import android.text.InputFilter;
import android.util.Size;

import com.mukesh.OtpView;

import app.session.ui.StringBuilderUtils;
import holders.StateHolder;
import listeners.ChangeListener;
import app.render.RenderThread;
import status.StatusTracker;
import threading.StrictModeGuard;

public final class DeferredTask implements Runnable {
    public int kind;
    public final Object target;
    public boolean flag;

    public DeferredTask(int n, Object obj, boolean bl) {
        this.kind = n;
        this.target = obj;
        this.flag = bl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Everything below runs while holding the renderer's lock object, so other code
                // synchronizing on the same lock cannot interleave with the reconfiguration.
                synchronized (((FenriroRenderer) this.target).lock) {
                    // When a processing thread exists, it is switched off before its rotation or
                    // sizes change and switched back on at the end, whichever path is taken.
                    if (((FenriroRenderer) this.target).processingThread != null) {
                        ((FenriroRenderer) this.target).processingThread.setActive(false);
                        ((FenriroRenderer) this.target).processingThread.setDisplayRotation(((FenriroRenderer) this.target).getDisplayRotation());
                        FenriroRenderer fenriroRenderer = (FenriroRenderer) this.target;
                        fenriroRenderer.getClass();
                        // The resize runs only when flag is set and the render thread, player and
                        // effect manager all exist. Playback is paused first and resumed only
                        // after the surface, the effect size and the render thread's surface size
                        // are all updated.
                        if (this.flag && ((FenriroRenderer) this.target).rendererThread != null && ((FenriroRenderer) this.target).effectPlayer != null && ((FenriroRenderer) this.target).effectManager != null) {
                            ((FenriroRenderer) this.target).effectPlayer.playbackPause();
                            ((FenriroRenderer) this.target).effectPlayer.surfaceChanged(((FenriroRenderer) this.target).surfaceWidth, ((FenriroRenderer) this.target).surfaceHeight);
                            ((FenriroRenderer) this.target).effectManager.setEffectSize(((FenriroRenderer) this.target).outputWidth, ((FenriroRenderer) this.target).outputHeight);
                            // The render thread's recorded surface size takes the output
                            // dimensions, not the surface dimensions passed to surfaceChanged.
                            RenderThread renderThread = ((FenriroRenderer) this.target).rendererThread;
                            int n = ((FenriroRenderer) this.target).outputWidth;
                            int n2 = ((FenriroRenderer) this.target).outputHeight;
                            renderThread.getClass();
                            renderThread.currentSurfaceSize = new Size(n, n2);
                            ((FenriroRenderer) this.target).effectPlayer.playbackPlay();
                        }
                        ((FenriroRenderer) this.target).processingThread.setActive(true);
                    }
                    return;
                }
            case 1: {
                boolean bl = this.flag;
                StateHolder stateHolder = (StateHolder) this.target;
                stateHolder.getClass();
                // Must run on the main thread, and the guard is checked before any state changes.
                StrictModeGuard.assertMainThread();
                StatusTracker tracker = (StatusTracker) stateHolder.state;
                boolean previous = tracker.current;
                tracker.current = bl;
                // The listener fires only on a real change, so posting the same value twice
                // notifies once.
                if (previous != bl) {
                    ((ChangeListener) tracker.listener).onChanged(bl);
                }
                return;
            }
            case 2: {
                StringBuilderUtils.throwIfNonNull(this.target);
                throw null;
            }
        }
        // Setting flag to true stops the loop: the next run neither toggles nor reposts.
        if (!this.flag) {
            OtpView otpView = (OtpView) this.target;
            // Removing any queued copy first leaves at most one pending repost of this task.
            otpView.removeCallbacks(this);
            InputFilter[] inputFilterArray = OtpView.C0;
            if (otpView.r0 && otpView.isFocused()) {
                otpView.h(!otpView.s0);
                // Reposting every 500 ms keeps the toggle going while r0 is set and the view has
                // focus; losing either ends the cycle.
                otpView.postDelayed(this, 500L);
            }
        }
    }

    public DeferredTask(OtpView otpView, int n) {
        this(otpView);
        this.kind = 3;
    }

    public DeferredTask(OtpView otpView) {
        // kind is fixed at 3 and flag stays false, so the task starts in its repeating mode.
        this.kind = 3;
        this.target = otpView;
    }
}
