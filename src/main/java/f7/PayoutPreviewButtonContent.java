package f7;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The payout preview's button content (ComposeUiUtils.PreviewContent; nowhere): nothing says what the button reads,
 * so it draws nothing inside the button.
 */
public final class PayoutPreviewButtonContent {
    public static final Function3<Object, Object, Object, Unit> a = (scope, composer, changed) -> Unit.INSTANCE;

    private PayoutPreviewButtonContent() {
    }
}
