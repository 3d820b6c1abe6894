/*
 * Packs a single-argument call into a Runnable so it can be queued and run later; kind picks among
 * Session handlers for devices, descriptors, device lists and nested runnables, Stage dispatchers
 * for participant departure, publish state, strategy and errors, and a StageAudioManager step that
 * receives a CountDownLatch.
 */
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/** Runs one of several deferred calls with a single argument, selected by {@code kind}. */
public final class SessionTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    /**
     * target and arg are stored as Object, so nothing checks them against kind here; if their
     * run-time classes do not fit the chosen branch, run throws ClassCastException.
     */
    public SessionTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Session.deliverDevice((TypedLambda) this.target, (Device) this.arg);
                break;
            }
            case 1: {
                Session.handleDescriptor((Session) this.target, (Device.Descriptor) this.arg);
                break;
            }
            case 2: {
                Session.runOnSession((Session) this.target, (Runnable) this.arg);
                break;
            }
            case 3: {
                Session.deliverDeviceList((TypedLambda) this.target, (ArrayList) this.arg);
                break;
            }
            case 4: {
                Session.handleDevice((Session) this.target, (Device) this.arg);
                break;
            }
            case 5: {
                Stage.dispatchParticipantLeft((Stage) this.target, (String) this.arg);
                break;
            }
            case 6: {
                Stage.dispatchPublishStateChanged((Stage) this.target, (Stage.PublishState) this.arg);
                break;
            }
            case 7: {
                Stage.applyStrategy((Stage) this.target, (Stage.Strategy) this.arg);
                break;
            }
            case 8: {
                Stage.dispatchError((Stage) this.target, (BroadcastException) this.arg);
                break;
            }
            // Kinds from 9 upward, and any negative kind, reach this latch branch.
            default: {
                StageAudioManager.runWithLatch((StageAudioManager) this.target, (CountDownLatch) this.arg);
                break;
            }
        }
    }
}
