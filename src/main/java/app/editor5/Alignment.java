/*
 * Horizontal alignment with three constants, each holding a gravity value, a position index and a
 * constraint bias of 0, 0.5 or 1. DEFAULT is CENTER.
 */
package app.editor5;

import androidx.core.view.GravityCompat;

public enum Alignment {
    START(GravityCompat.START, 0, 0.0f),
    CENTER(17, 1, 0.5f),
    END(8388613, 2, 1.0f);

    public static final AlignmentCompanion Companion = new AlignmentCompanion();
    public static final Alignment DEFAULT = CENTER;
    private final float constraintBias;
    private final int index;
    private final int value;

    private Alignment(int i, int i2, float f) {
        this.value = i;
        this.index = i2;
        this.constraintBias = f;
    }

    public final float getConstraintBias() {
        return this.constraintBias;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * This relies on each index matching the constant's ordinal; END at index 2 gives (2 + 1) % 3
     * = 0, so it wraps to START.
     */
    public final Alignment next() {
        return values()[(this.index + 1) % values().length];
    }
}
