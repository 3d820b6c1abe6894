package app.autocut.data;

import app.session.ui.StringBuilderUtils;

/**
 * Theme-load state that carries an int progress. Two instances are equal when their progress
 * values match.
 */
public final class ThemeLoadProgress extends ThemeLoadState {

    /**
     * No range is enforced here, so any int is accepted.
     */
    public final int progress;

    public ThemeLoadProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeLoadProgress)) {
            return false;
        }
        return this.progress == ((ThemeLoadProgress) obj).progress;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a progress of 42 hashes to 42. The text
        // form would be "Progress(progress=42)".
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntChar(
                new StringBuilder("Progress(progress="), this.progress, ')');
    }
}
