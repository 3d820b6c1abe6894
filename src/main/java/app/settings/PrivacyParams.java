/*
 * Value holder for a privacy level string that, unlike FeedbackParams, may be null.
 */
package app.settings;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyParams {

    public final String privacy;

    public PrivacyParams(String privacy) {
        this.privacy = privacy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyParams params)) {
            return false;
        }
        return Intrinsics.areEqual(privacy, params.privacy);
    }

    public int hashCode() {
        // Null maps to 0, which matches equals, because Intrinsics.areEqual treats two null values
        // as equal.
        return privacy == null ? 0 : privacy.hashCode();
    }

    public String toString() {
        return s4_2.n(new StringBuilder("Params(privacy="), privacy, ")");
    }
}
