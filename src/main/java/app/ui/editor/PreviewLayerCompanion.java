package app.ui.editor;

/** The companion object of {@link PreviewLayer} (it holds no members that the code calls). */
public final class PreviewLayerCompanion {
}
