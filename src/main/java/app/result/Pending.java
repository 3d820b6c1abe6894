/*
 * A state with no payload: mask 3 leaves both the inherited data and message null.
 */
package app.result;

public final class Pending extends ApiResult {
    public Pending() {
        super(null, null, 3);
    }
}
