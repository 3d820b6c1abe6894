package app.editor3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one EditorEvents; a null helper throws at construction.
 */
public final class EditorSessionHolder {

    public final EditorEvents helper;

    public EditorSessionHolder(EditorEvents editorSessionHelper) {
        Intrinsics.checkNotNullParameter(editorSessionHelper, "editorSessionHelper");
        this.helper = editorSessionHelper;
    }
}
