/*
 * Two positions, LEFT and TOP, each carrying a fixed integer id (0 and 1) read through getPosId,
 * plus one shared companion instance.
 */
package app.messaging;

public enum PositionSide {
    LEFT(0),
    TOP(1);

    public static final PositionSideCompanion Companion = new PositionSideCompanion();
    private final int posId;

    PositionSide(int posId) {
        this.posId = posId;
    }

    public final int getPosId() {
        return this.posId;
    }
}
