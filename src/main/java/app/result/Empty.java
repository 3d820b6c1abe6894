/*
 * A result with no payload: mask 3 sets the inherited data and message to null.
 */
package app.result;

public final class Empty extends ApiResult {
    public Empty() {
        super(null, null, 3);
    }
}
