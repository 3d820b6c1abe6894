/*
 * Import state reporting the progress of a running import; StateObserver turns each one into an
 * ImportProgress editor event with the same value. Equality and hashing use only that value.
 */
package editor.session;

import app.session.ui.StringBuilderUtils;

public final class ImportInProgress extends ImportState {
    public final int progress;

    public ImportInProgress(int progress2) {
        this.progress = progress2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportInProgress)) {
            return false;
        }
        return this.progress == ((ImportInProgress) other).progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // Example: progress 7 prints "InProgress(progress=7)".
        return StringBuilderUtils.appendIntChar(new StringBuilder("InProgress(progress="), this.progress, ')');
    }
}
