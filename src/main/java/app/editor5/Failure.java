/*
 * Value holder for a single optional error message, with equals, hashCode and toString based on
 * that message.
 */
package app.editor5;

import app.session.ui.StringBuilderUtils;

import intrinsics.Intrinsics;

public final class Failure {
    public final String message;

    public Failure(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        if (!Intrinsics.v(this.message, ((Failure) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message is allowed here: it hashes to 0 and does not throw.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendStringChar(new StringBuilder("Failure(message="), this.message, ')');
    }
}
