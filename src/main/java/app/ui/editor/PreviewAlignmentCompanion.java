package app.ui.editor;

/** The companion object of {@link PreviewAlignment} (it holds no members that the code calls). */
public final class PreviewAlignmentCompanion {
}
