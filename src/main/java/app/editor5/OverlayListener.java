/*
 * Callbacks for text overlay items being added, removed or all cleared, and for a rendered frame
 * bitmap with its appearance params and a float.
 */
package app.editor5;

import android.graphics.Bitmap;

import app.effects5.TextEffect;
import text.overlay.TextOnVideoAppearanceParams;

public interface OverlayListener {
    void onItemAdded(TextEffect textEffect);

    void onFrame(Bitmap bitmap, TextOnVideoAppearanceParams textOnVideoAppearanceParams, float f);

    void onItemRemoved(TextEffect textEffect);

    void onClear();
}
