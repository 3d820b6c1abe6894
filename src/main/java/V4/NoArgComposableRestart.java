package V4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the first commit's ComposeUiUtils spacers and payout preview (no file declares it; written
 * from their scopes): draws the piece of its kind again, 0 SpacerLarge, 1 SpacerMedium, 2 SpacerSmall, 3 SpacerXSmall,
 * 7 PreviewContent, 8 CoinsScreenKt.PlaceholderLayout.
 */
public final class NoArgComposableRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public NoArgComposableRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        int flags = Z.t_2.p(changed | 1);
        switch (kind) {
            case 0:
                app.profile.ui.ComposeUiUtils.SpacerLarge(c, flags);
                break;
            case 1:
                app.profile.ui.ComposeUiUtils.SpacerMedium(c, flags);
                break;
            case 2:
                app.profile.ui.ComposeUiUtils.SpacerSmall(c, flags);
                break;
            case 3:
                app.profile.ui.ComposeUiUtils.SpacerXSmall(c, flags);
                break;
            case 8:
                app.coins.CoinsScreenKt.PlaceholderLayout(c, flags);
                break;
            default:
                app.profile.ui.ComposeUiUtils.PreviewContent(c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
