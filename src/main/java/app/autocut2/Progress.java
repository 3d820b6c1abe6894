/*
 * An AutoCutState value that carries an integer progress; two instances with the same number are
 * equal and hash alike.
 */
package app.autocut2;

import app.session.ui.StringBuilderUtils;

public final class Progress extends AutoCutState {
    public final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Progress)) {
            return false;
        }
        return this.progress == ((Progress)object).progress;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, for example 42 for a progress of 42.
        return Integer.hashCode(this.progress);
    }

    public final String toString() {
        StringBuilder v = new StringBuilder("Progress(progress=");
        // The text starts with "Progress(progress=", and appendIntChar receives the number and the
        // closing ')'.
        return StringBuilderUtils.appendIntChar(v,this.progress, ')');
    }
}
