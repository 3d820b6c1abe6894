package app.constraints;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** The remembered constraint block by index (ScreenComposable's rows), as CastAndTextUtils.createAndRegister makes it. */
public final class ConstraintBlocks {
    private ConstraintBlocks() {
    }

    public static app.profile.form.ConstraintBlock rememberBlock(ConstrainedLayoutReference ref, int index, Composer composer) {
        return app.collect.CastAndTextUtils.createAndRegister(ref, index, composer);
    }
}
