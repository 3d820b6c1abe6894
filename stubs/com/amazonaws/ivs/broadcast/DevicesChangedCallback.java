// Stands in for the devices-changed callback of the Amazon IVS broadcast SDK (not served): told which device
// descriptors appeared or went away (AudioSource.registerDeviceListener in the tree calls it).
package com.amazonaws.ivs.broadcast;

public interface DevicesChangedCallback {
    void devicesAdded(Device.Descriptor[] added);

    void devicesRemoved(Device.Descriptor[] removed);
}
