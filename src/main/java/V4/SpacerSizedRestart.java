package V4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the first commit's ComposeUiUtils.SpacerSized (no file declares it): the spacer again at its height. */
public final class SpacerSizedRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final float height;

    public SpacerSizedRestart(int changed, float height) {
        this.changed = changed;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        app.profile.ui.ComposeUiUtils.SpacerSized(height, (Composer) composer, Z.t_2.p(changed | 1));
        return Unit.INSTANCE;
    }
}
