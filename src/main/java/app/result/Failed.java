/*
 * A failure that carries only text: mask 1 sets data to null and keeps the given message.
 */
package app.result;

public final class Failed extends ApiResult {
    public Failed(String str) {
        super(null, str, 1);
    }
}
