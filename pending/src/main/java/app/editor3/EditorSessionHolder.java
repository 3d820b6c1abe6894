package app.editor3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one EffectRenderer; a null renderer throws at construction.
 */
public final class EditorSessionHolder {

    public final EffectRenderer helper;

    public EditorSessionHolder(EffectRenderer editorSessionHelper) {
        Intrinsics.checkNotNullParameter(editorSessionHelper, "editorSessionHelper");
        this.helper = editorSessionHelper;
    }
}
