/*
 * Carries only an on/off flag. Mask 3 sets the inherited data and message to null.
 */
package app.result;

public final class Toggled extends ApiResult {
    public final boolean enabled;

    public Toggled(boolean enabled) {
        super(null, null, 3);
        this.enabled = enabled;
    }
}
