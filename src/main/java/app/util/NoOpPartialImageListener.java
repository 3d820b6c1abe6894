/*
 * Returning false makes ImageDecoder throw the DecodeException rather than return a partially
 * decoded image.
 */
package app.util;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener
{
    @Override
    public final boolean onPartialImage(final ImageDecoder.DecodeException ex) {
        return false;
    }
}
