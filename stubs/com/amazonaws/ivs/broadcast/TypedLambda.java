// Stands in for com.amazonaws.ivs.broadcast.TypedLambda of the Amazon IVS broadcast SDK (not served): a callback
// that receives one value (a device, a list of devices …).
package com.amazonaws.ivs.broadcast;

public interface TypedLambda<T> {
    void op(T value);
}
