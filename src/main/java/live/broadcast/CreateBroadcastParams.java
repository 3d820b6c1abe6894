/*
 * Holds the three inputs a broadcast is created from (title, description and whether comments are
 * allowed) as an immutable value with field-based equality. CreateBroadcastUseCase reads the
 * public fields to build its request body. equals and hashCode use the same fields, so equal
 * instances hash alike.
 */
package live.broadcast;


import checks.Checks;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class CreateBroadcastParams {
    public final String title;

    public final String description;

    public final boolean commentsAllowed;

    /**
     * Both strings are null-checked here, which lets hashCode call their hashCode with no null
     * test.
     */
    public CreateBroadcastParams(String title, String description, boolean commentsAllowed) {
        Checks.checkParameterNotNull(title, "title");
        Checks.checkParameterNotNull(description, "description");
        this.title = title;
        this.description = description;
        this.commentsAllowed = commentsAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof live.broadcast.CreateBroadcastParams)) {
            return false;
        }
        CreateBroadcastParams that = (live.broadcast.CreateBroadcastParams) other;
        if (!Checks.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Checks.areEqual(this.description, that.description)) {
            return false;
        }
        return this.commentsAllowed == that.commentsAllowed;
    }

    @Override
    public int hashCode() {
        // Computes (title*31 + description)*31 + flag hash. For title "a" (97), description "b"
        // (98) and true (1231), that is (3007 + 98)*31 + 1231 = 97486, and larger values wrap on
        // int overflow.
        int result = this.title.hashCode() * 31;
        result = (result + this.description.hashCode()) * 31;
        return Boolean.hashCode(this.commentsAllowed) + result;
    }

    @Override
    public String toString() {
        // The text begins with Params( rather than the class name, so log searches must use that
        // prefix.
        StringBuilder builder = (new StringBuilder("Params(title=")).append(this.title).append(", description=").append(this.description)
                .append(", commentsAllowed=");
        return s4_2.o(builder, this.commentsAllowed, ")");
    }
}
