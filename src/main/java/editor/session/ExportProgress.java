/*
 * Editor event carrying an export progress value; equality and hashing use that int alone, so two
 * events with the same number are interchangeable.
 */
package editor.session;

import app.session.ui.StringBuilderUtils;

public final class ExportProgress extends EditorEvent {
    public final int progress;

    public ExportProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportProgress)) {
            return false;
        }
        return this.progress == ((ExportProgress) other).progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // The label differs from the class name: progress 40 prints "ExportVideo(progress=40)".
        return StringBuilderUtils.appendIntChar(new StringBuilder("ExportVideo(progress="), this.progress, ')');
    }
}
