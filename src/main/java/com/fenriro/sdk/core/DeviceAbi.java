package com.fenriro.sdk.core;

/** The CPU ABI that the SDK's native core reports (HardwareCapabilitiesDetector.getAbi); its file is not in the tree. */
public enum DeviceAbi {
    ARM_V7,
    ARM_V8,
    X86,
    X86_64
}
