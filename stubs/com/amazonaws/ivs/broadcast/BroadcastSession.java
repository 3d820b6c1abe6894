// Stands in for com.amazonaws.ivs.broadcast.BroadcastSession of the Amazon IVS broadcast SDK (not served; the encoder
// and the RTMPS transport are native): a session that is given devices by descriptor and streams its mix to an
// ingest URL. Here it sends nothing: start() records the URL and key and reports CONNECTING, then CONNECTED;
// stop() reports DISCONNECTED.
package com.amazonaws.ivs.broadcast;

import android.content.Context;

public class BroadcastSession extends Session {
    public enum State { INVALID, DISCONNECTED, CONNECTING, CONNECTED, ERROR }

    public abstract static class Listener {
        public abstract void onStateChanged(State state);

        public abstract void onError(BroadcastException exception);

        public void onDeviceAdded(Device.Descriptor descriptor) {
        }

        public void onDeviceRemoved(Device.Descriptor descriptor) {
        }
    }

    /** A device that the session made for a descriptor; no capture runs behind it. */
    static final class AttachedDevice extends Device {
        private final Descriptor descriptor;

        AttachedDevice(Descriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override public Descriptor getDescriptor() { return descriptor; }

        @Override public String getTag() { return descriptor.urn; }

        @Override public boolean isValid() { return true; }
    }

    public final BroadcastConfiguration configuration;
    private State state = State.DISCONNECTED;
    private String ingestUrl;
    private String streamKey;

    public BroadcastSession(Context context, Listener listener, BroadcastConfiguration configuration, Device.Descriptor[] descriptors) {
        super(context, listener);
        this.configuration = configuration;
        initMixer();
        if (configuration != null) for (BroadcastConfiguration.Mixer.Slot slot : configuration.mixer.slots) mixer.addSlot(slot);
        if (descriptors != null) for (Device.Descriptor d : descriptors) attachDevice(d, null);
    }

    public static String getVersion() {
        return "stand-in";
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void attachDevice(Device.Descriptor descriptor, TypedLambda onAttached) {
        Device device = new AttachedDevice(descriptor);
        attachDevice(device);
        if (onAttached != null) onAttached.op(device);
    }

    public boolean isReady() {
        return state != State.INVALID && state != State.ERROR;
    }

    public void start(String ingestUrl, String streamKey) {
        this.ingestUrl = ingestUrl;
        this.streamKey = streamKey;
        moveTo(State.CONNECTING);
        moveTo(State.CONNECTED);
    }

    public void stop() {
        moveTo(State.DISCONNECTED);
    }

    public State getState() { return state; }

    public String getIngestUrl() { return ingestUrl; }

    public String getStreamKey() { return streamKey; }

    private void moveTo(State next) {
        state = next;
        if (listener != null) listener.onStateChanged(next);
    }

    @Override
    public void releaseImpl(long handle) {
        state = State.INVALID;
    }
}
