/*
 * Reads the performance class out of a HardwareClassHolder once, at construction, and keeps it.
 */
package app.effects6;

import kotlin.jvm.internal.Intrinsics;

public final class MediaResolutionProvider {

    public final PerformanceClass performanceClass;

    public MediaResolutionProvider(HardwareClassHolder hardwareClassProvider) {
        Intrinsics.checkNotNullParameter(hardwareClassProvider, "hardwareClassProvider");
        // The value is captured here, so later changes to the holder never reach this field, and a
        // holder still holding null leaves this field null.
        this.performanceClass = hardwareClassProvider.performanceClass;
    }
}
