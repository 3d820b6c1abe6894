package compose;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** The remembered constraint block by index (the number pad's keys), as CastAndTextUtils.createAndRegister makes it. */
public final class RememberedConstraints {
    private RememberedConstraints() {
    }

    public static app.profile.form.ConstraintBlock rememberConstraint(ConstrainedLayoutReference ref, int index, Composer composer) {
        return app.collect.CastAndTextUtils.createAndRegister(ref, index, composer);
    }
}
