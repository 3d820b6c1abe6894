package o6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The profile header's follow button content (ComposeUiUtils.UserProfileHeader; nowhere, written from it): the label
 * that the follow state chose (label.x), in the colour resource it chose (labelColor.x).
 */
public final class FollowButtonContent extends kotlin.jvm.internal.Lambda<Object> implements Function3<Object, Object, Object, Object> {
    private final yg.y_2 label;
    private final yg.w_2 labelColor;
    private final int kind;

    public FollowButtonContent(yg.y_2 label, yg.w_2 labelColor, int kind) {
        super(3);
        this.label = label;
        this.labelColor = labelColor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        W.w2_2.b((String) label.x, null, Wc.a_2.x(labelColor.x, c), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
