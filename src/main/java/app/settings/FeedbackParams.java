/*
 * Value holder for a non-null feedback string, with equality, hashing and text form all derived
 * from that one field.
 */
package app.settings;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackParams {
    public final String feedback;

    public FeedbackParams(String feedback) {
        // Null is rejected here, so hashCode can call feedback.hashCode() without its own null
        // check.
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        this.feedback = feedback;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackParams)) {
            return false;
        }
        FeedbackParams params = (FeedbackParams) other;
        return Intrinsics.areEqual(feedback, params.feedback);
    }

    public int hashCode() {
        return feedback.hashCode();
    }

    public String toString() {
        return s4_2.n(new StringBuilder("Params(feedback="), feedback, ")");
    }
}
