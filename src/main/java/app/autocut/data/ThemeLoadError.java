package app.autocut.data;

import app.session.ui.StringBuilderUtils;

/**
 * Theme-load state that carries an optional message. Equality is by message, and the text form is
 * "Error(message=...)".
 */
public final class ThemeLoadError extends ThemeLoadState {

    /**
     * May be null; hashCode treats null as 0.
     */
    public final String message;

    public ThemeLoadError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeLoadError)) {
            return false;
        }
        if (!eg.c_2.v(this.message, ((ThemeLoadError) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0; otherwise String.hashCode is used, e.g. "a" gives 97.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendStringChar(
                new StringBuilder("Error(message="), this.message, ')');
    }
}
