/*
 * Defers the handling of a pair of floats for a Device: kind 0 sends them as participant audio
 * stats, kind 1 as audio source stats, and any other kind as a frame delivery to a SurfaceSource.
 */
package com.amazonaws.ivs.broadcast;

/** Forwards two float values to the source selected by {@code kind}. */
public final class SourceDispatch implements Runnable {
    public final int kind;
    public final Device device;
    public final float valueA;
    public final float valueB;

    /**
     * The device must be the subclass that kind selects, or run throws ClassCastException.
     */
    public SourceDispatch(Device device, float valueA, float valueB, int kind) {
        this.kind = kind;
        this.device = device;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ParticipantAudioSource.dispatchStats((ParticipantAudioSource) this.device, this.valueA, this.valueB);
                break;
            }
            case 1: {
                AudioSource.dispatchStats((AudioSource) this.device, this.valueA, this.valueB);
                break;
            }
            default: {
                SurfaceSource.deliverFrame((SurfaceSource) this.device, this.valueA, this.valueB);
                break;
            }
        }
    }
}
