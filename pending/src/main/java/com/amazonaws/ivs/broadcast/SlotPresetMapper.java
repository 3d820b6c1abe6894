/*
 * Adapts the preset helpers to the Builder interface, so a slot can be transformed later with the
 * configuration captured at construction and the preset fixed by kind.
 */
package com.amazonaws.ivs.broadcast;

/** Maps a mixer slot through the preset selected by {@code kind}. */
public final class SlotPresetMapper implements Builder {
    public final int kind;
    public final BroadcastConfiguration config;

    public SlotPresetMapper(BroadcastConfiguration config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object op(Object input) {
        // The input must be a Slot; any other type throws ClassCastException before kind is read.
        BroadcastConfiguration.Mixer.Slot slot = (BroadcastConfiguration.Mixer.Slot) input;
        switch (this.kind) {
            case 0: {
                return Presets.Configuration.applyGameSlotAlt(this.config, slot);
            }
            case 1: {
                return Presets.Configuration.applyCameraSlotAlt(this.config, slot);
            }
            case 2: {
                return Presets.Configuration.applyGameSlot(this.config, slot);
            }
            // Kind 3 and any unlisted value use the plain camera preset.
            default: {
                return Presets.Configuration.applyCameraSlot(this.config, slot);
            }
        }
    }
}
