/*
 * Singleton with fixed text; equals is not overridden, so compare by identity.
 */
package app.captions4;

public final class TranscribeResultNoContent extends TranscribeResult {
    public static final TranscribeResultNoContent INSTANCE = new TranscribeResultNoContent();

    @Override
    public String toString() {
        return "TranscribeResult.NoContent";
    }

}
