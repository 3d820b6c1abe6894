/*
 * Caption action state carrying an integer progress value; two instances are equal when their
 * values match.
 */
package captions;

import app.session.ui.StringBuilderUtils;

public final class Progress extends CaptionsActionState {
    public final int progress;

    public Progress(int i) {
        this.progress = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) obj;
        return this.progress == progress.progress;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so Progress(42) hashes to 42.
        return Integer.hashCode(this.progress);
    }

    public String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("Progress(progress="), this.progress, ')');
    }
}
