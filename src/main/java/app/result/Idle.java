/*
 * A state with no payload: mask 3 sets both the inherited data and message to null.
 */
package app.result;

public final class Idle extends ApiResult {
    public Idle() {
        super(null, null, 3);
    }
}
