/*
 * Device performance tiers, each fixing an optimal Resolution and an EffectsLevel that rise
 * together from not supported to highest.
 */
package app.effects6;

public enum PerformanceClass {

    /**
     * C0 and C1 carry the same values and differ only by ordinal. C3 and C4 share
     * EFFECTS_L2_MEDIUM, but C4 uses FHD instead of HD.
     */
    PERF_C0_NOT_SUPPORTED(Resolution.VGA360, EffectsLevel.EFFECTS_L0_NO_MASK),
    PERF_C1_LOWEST(Resolution.VGA360, EffectsLevel.EFFECTS_L0_NO_MASK),
    PERF_C2_LOW(Resolution.VGA360, EffectsLevel.EFFECTS_L1_LOW),
    PERF_C3_MEDIUM(Resolution.HD, EffectsLevel.EFFECTS_L2_MEDIUM),
    PERF_C4_HIGH(Resolution.FHD, EffectsLevel.EFFECTS_L2_MEDIUM),
    PERF_C5_HIGHEST(Resolution.FHD, EffectsLevel.EFFECTS_L3_HIGH);

    private final EffectsLevel effectsClass;
    private final Resolution optimalResolution;

    PerformanceClass(Resolution optimalResolution, EffectsLevel effectsClass) {
        this.optimalResolution = optimalResolution;
        this.effectsClass = effectsClass;
    }

    public final EffectsLevel getEffectsClass() {
        return this.effectsClass;
    }

    /**
     * OptimalSizeSupplier reads this value to request the preview size.
     */
    public final Resolution getOptimalResolution() {
        return this.optimalResolution;
    }
}
