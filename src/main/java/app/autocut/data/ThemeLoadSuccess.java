package app.autocut.data;

import app.collect.CastAndTextUtils;

import java.util.List;

/**
 * Successful theme-load state that carries the loaded themes list. Equality and hashing use the
 * list, and the text form is "Success(themes=...)".
 */
public final class ThemeLoadSuccess extends ThemeLoadState {

    public final List themes;

    public ThemeLoadSuccess(List themes) {
        this.themes = themes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeLoadSuccess)) {
            return false;
        }
        if (!eg.c_2.v(this.themes, ((ThemeLoadSuccess) obj).themes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so themes must be non-null here. For an empty list
        // this gives 1.
        return this.themes.hashCode();
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendListAndChar(
                new StringBuilder("Success(themes="), this.themes, ')');
    }
}
