/*
 * Wraps a HardwareClassHolder and rejects null at construction through Kotlin's parameter check.
 */
package app.effects6;

import kotlin.jvm.internal.Intrinsics;

public final class HardwareProviderHolder {

    public final HardwareClassHolder hardwareClassProvider;

    public HardwareProviderHolder(HardwareClassHolder hardwareClassProvider) {
        Intrinsics.checkNotNullParameter(hardwareClassProvider, "hardwareClassProvider");
        this.hardwareClassProvider = hardwareClassProvider;
    }
}
