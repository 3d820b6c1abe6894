// Stands in for com.amazonaws.ivs.broadcast.Releasable of the Amazon IVS broadcast SDK (not served): an object that
// holds resources until release().
package com.amazonaws.ivs.broadcast;

public interface Releasable {
    void release();
}
