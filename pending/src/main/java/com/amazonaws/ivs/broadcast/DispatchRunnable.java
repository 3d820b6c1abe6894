/*
 * Lets one Runnable class carry queued work for several owner classes: the selector chooses which
 * class's static runQueuedTask runs, and the stored target is cast to that class.
 */
package com.amazonaws.ivs.broadcast;

public final class DispatchRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public DispatchRunnable(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any selector other than 0, 1 or 2 goes to DeviceDiscovery, and a target of the wrong
        // class makes run throw ClassCastException.
        switch (this.selector) {
            case 0:
                CameraSource$3.runQueuedTask((CameraSource$3)this.target);
                break;
            case 1:
                Session.runQueuedTask((Session)this.target);
                break;
            case 2:
                CameraSource.runQueuedTask((CameraSource)this.target);
                break;
            default:
                DeviceDiscovery.runQueuedTask((DeviceDiscovery)this.target);
                break;
        }
    }
}
