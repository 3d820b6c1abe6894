// Stands in for com.amazonaws.ivs.broadcast.Builder of the Amazon IVS broadcast SDK (not served): a step that sets up a
// configuration object and hands it back (BroadcastConfiguration.with, Mixer.Slot.with).
package com.amazonaws.ivs.broadcast;

public interface Builder<T> {
    T op(T value);
}
