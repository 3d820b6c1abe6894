/*
 * Singleton with fixed text. equals is not overridden, so the only equality is identity.
 */
package app.captions4;

public final class TranscribeResultNoInternetConnection extends TranscribeResult {
    public static final TranscribeResultNoInternetConnection INSTANCE = new TranscribeResultNoInternetConnection();

    @Override
    public String toString() {
        return "TranscribeResult.NoInternetConnection";
    }

}
