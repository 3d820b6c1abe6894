/*
 * Forwards slot and device-binding operations on a native mixer to JNI methods and passes the
 * stored session handle with each call. Every public method calls the checkThread callback before
 * its native call: true for bind, unbind and transition, false for the rest. Each transition call
 * gets a sequential transaction ID, and its completion Runnable is parked under that ID until
 * onComplete runs and discards it. release zeroes the handle, so any later call passes 0 to native
 * code.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("unused")
public class Mixer {
    private long sessionHandle;
    private TypedLambda<Boolean> checkThread;
    /**
     * Source of transition IDs. getAndIncrement hands out 0, then 1, then 2, one per transition
     * call even when no completion is given.
     */
    private AtomicLong transactionId;
    /**
     * Completion callbacks keyed by transition ID; transition fills it and onComplete drains it.
     */
    private HashMap<Long, Runnable> completion;

    public Mixer(long sessionHandle, TypedLambda<Boolean> checkThread) {
        this.sessionHandle = sessionHandle;
        this.checkThread = checkThread;

        transactionId = new AtomicLong(0);
        completion = new HashMap<>();
    }

    public boolean addSlot(BroadcastConfiguration.Mixer.Slot slot) {
        checkThread.op(false);
        return addSlot(sessionHandle, slot);
    }

    public boolean bind(Device device, String slotName) {
        if (device == null) {
            throw new IllegalArgumentException("Device cannot be null");
        }

        // An invalid slot name returns false before checkThread or native code is reached.
        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return false;
        }
        checkThread.op(true);
        // The device type is passed as its enum ordinal, so native code depends on the declaration
        // order of DeviceType.
        return bind(sessionHandle, device.getTag(), device.getDescriptor().urn, device.getDescriptor().type.ordinal(), slotName);
    }

    public String getDeviceBinding(Device device) {
        if (device == null) {
            throw new IllegalArgumentException("Device cannot be null");
        }

        checkThread.op(false);
        return getDeviceBinding(sessionHandle, device.getTag());
    }

    // Returns the bindings of the given slot; empty for an invalid slot name or when none are reported
    @NonNull
    private String[] getSlotBindings(@NonNull String slotName) {
        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return new String[]{};
        }
        checkThread.op(false);
        String[] slotBinding = getSlotBinding(sessionHandle, slotName);
        return (slotBinding == null) ? new String[]{} : slotBinding;
    }

    @NonNull
    public BroadcastConfiguration.Mixer.Slot[] getSlots() {
        checkThread.op(false);
        return getSlots(sessionHandle);
    }

    @SuppressWarnings("unused")
    private void onComplete(long token) {
        // Looks up the callback for a finished transition. Tokens with no entry, including those
        // of transitions started without a completion, are ignored.
        Runnable runnable = completion.get(token);
        if (runnable != null) {
            runnable.run();
            // The entry is removed only after the callback has run.
            completion.remove(token);
        }
    }

    public void release() {
        checkThread.op(false);
        sessionHandle = 0;
    }

    public boolean removeSlot(String slotName) {
        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return false;
        }
        checkThread.op(false);
        return removeSlot(sessionHandle, slotName);
    }

    // with completion handler
    public boolean transition(@NonNull String slotName, @NonNull BroadcastConfiguration.Mixer.Slot slot, double duration, Runnable completion) {
        // Unlike bind, this method runs the thread check before validating the slot name, so even
        // a rejected name triggers it.
        checkThread.op(true);
        if (!BroadcastConfiguration.validateSlotName(slotName)) {
            return false;
        }
        long transactionId = this.transactionId.getAndIncrement();
        if (completion != null) {
            this.completion.put(transactionId, completion);
        }
        return transition(sessionHandle, slotName, slot, duration, transactionId);
    }

    public boolean unbind(Device device) {
        if (device == null) {
            throw new IllegalArgumentException("Device cannot be null");
        }
        checkThread.op(true);
        return unbind(sessionHandle, device.getTag());
    }

    private native boolean addSlot(long sessionHandle, BroadcastConfiguration.Mixer.Slot slot);
    private native boolean bind(long sessionHandle, String tag, String typeTag, int typeId, String slotName);
    private native String getDeviceBinding(long sessionHandle, String tag);
    private native String[] getSlotBinding(long sessionHandle, String slotName);
    private native BroadcastConfiguration.Mixer.Slot[] getSlots(long sessionHandle);
    private native boolean removeSlot(long sessionHandle, String slotName);
    private native boolean transition(long sessionHandle, String slotName, BroadcastConfiguration.Mixer.Slot slot, double duration, long transactionId);
    private native boolean unbind(long sessionHandle, String tag);
}
