/*
 * Singleton with fixed text; equals is not overridden, so compare by identity.
 */
package app.captions4;

public final class TranscribeResultNotFound extends TranscribeResult {
    public static final TranscribeResultNotFound INSTANCE = new TranscribeResultNotFound();

    @Override
    public String toString() {
        return "TranscribeResult.NotFound";
    }

}
