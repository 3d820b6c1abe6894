package app.autocut;

import app.editor3.EditorConfig;

/**
 * Missing from the first commit. The gallery's view model holds it; the gallery's next button reads the editor's
 * duration limits from it (editorConfig.maxTotalVideoDurationMs, imageDurationMs).
 */
public final class FeatureDurationConfigProvider {
    public final EditorConfig editorConfig;

    public FeatureDurationConfigProvider(EditorConfig editorConfig) {
        this.editorConfig = editorConfig;
    }
}
