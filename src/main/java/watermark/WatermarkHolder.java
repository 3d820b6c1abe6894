/*
 * Holds a watermark provider, and construction rejects a null provider through the Kotlin
 * intrinsic check.
 */
package watermark;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkHolder {

    public final WatermarkProvider provider;

    public WatermarkHolder(WatermarkProvider watermarkProvider) {
        Intrinsics.checkNotNullParameter(watermarkProvider, "watermarkProvider");
        this.provider = watermarkProvider;
    }
}
