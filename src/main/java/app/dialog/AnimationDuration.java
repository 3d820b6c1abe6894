/*
 * Fixed animation lengths in milliseconds, from NONE at 0 to LONG at 1000.
 */
package app.dialog;

public enum AnimationDuration {
    NONE(0),
    SHORT(200),
    NORMAL(500),
    LONG(1000)
    ;

    private final int millis;

    AnimationDuration(int millis) {
        this.millis = millis;
    }

    public final int getMilliseconds() {
        return millis;
    }
}
