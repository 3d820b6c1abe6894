/*
 * Single-method callback that receives the StickerEffectCreationParams of a chosen effect.
 */
package app.editor5;

import app.editor4.StickerEffectCreationParams;

public interface EffectSelectListener {
    void onSelected(StickerEffectCreationParams stickerEffectCreationParams);
}
