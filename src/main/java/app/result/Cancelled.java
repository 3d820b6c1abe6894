/*
 * A result with no payload: mask 3 clears both the inherited data and message.
 */
package app.result;

public final class Cancelled extends ApiResult {
    public Cancelled() {
        super(null, null, 3);
    }
}
