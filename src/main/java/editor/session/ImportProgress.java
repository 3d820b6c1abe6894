/*
 * Editor event mirroring ImportInProgress for the activity: StateObserver builds it from the
 * import state's progress and passes it to the activity's M method. Two instances are equal
 * exactly when their progress values match.
 */
package editor.session;

import app.session.ui.StringBuilderUtils;

public final class ImportProgress extends EditorEvent {
    public final int progress;

    public ImportProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportProgress)) {
            return false;
        }
        return this.progress == ((ImportProgress) other).progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("ImportVideo(progress="), this.progress, ')');
    }
}
