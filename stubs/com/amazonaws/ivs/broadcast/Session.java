// Stands in for com.amazonaws.ivs.broadcast.Session (the base of BroadcastSession and of Stage.SessionWrapper in the
// Amazon IVS broadcast SDK, not served; its engine is native): it keeps the devices attached to it and its mixer.
// No frame or sample goes anywhere here.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Session {
    protected final Context context;
    protected long handle;
    public Mixer mixer;
    protected final BroadcastSession.Listener listener;
    protected final List<Device> attached = new CopyOnWriteArrayList<>();

    protected Session(Context context, BroadcastSession.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The mixer of this session's handle; every call on it runs on the caller's thread. */
    public void initMixer() {
        mixer = new Mixer(handle, onOtherThread -> {
        });
    }

    public void initDeviceCallbacks() {
    }

    public Mixer getMixer() {
        return mixer;
    }

    public void attachDevice(Device device) {
        if (!attached.contains(device)) attached.add(device);
    }

    public void detachDevice(Device device) {
        attached.remove(device);
    }

    /** Detaches prevDevice and attaches the device that newDeviceCreator is given for the new descriptor. */
    public void exchangeDevices(Device prevDevice, Device.Descriptor newDeviceDescriptor, TypedLambda<Device> newDeviceCreator) {
        detachDevice(prevDevice);
        for (Device d : attached) {
            if (d.getDescriptor() == newDeviceDescriptor && newDeviceCreator != null) newDeviceCreator.op(d);
        }
    }

    public List<Device> listAttachedDevices() {
        return new ArrayList<>(attached);
    }

    public void release() {
        attached.clear();
        releaseImpl(handle);
    }

    public abstract void releaseImpl(long handle);
}
