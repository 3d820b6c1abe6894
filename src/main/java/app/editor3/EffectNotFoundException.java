/*
 * Checked EditorException subtype offered as a prebuilt static INSTANCE.
 */
package app.editor3;

public final class EffectNotFoundException extends EditorException {
    public static final EffectNotFoundException INSTANCE = new EffectNotFoundException();
}
