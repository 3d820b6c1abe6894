/*
 * Four effect tiers, from no mask up to high; PerformanceClass assigns one of them to each device
 * class.
 */
package app.effects6;

public enum EffectsLevel {
    EFFECTS_L0_NO_MASK(
    ),
    EFFECTS_L1_LOW(
    ),
    EFFECTS_L2_MEDIUM(
    ),
    EFFECTS_L3_HIGH(
    );
}
