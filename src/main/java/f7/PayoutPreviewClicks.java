package f7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The wallet payout preview's click lambdas (ComposeUiUtils.PreviewContent's button x, CoinsBadge's icon y; nowhere):
 * a preview's clicks do nothing.
 */
public final class PayoutPreviewClicks {
    public static final Function0<Unit> x = () -> Unit.INSTANCE;
    public static final Function0<Unit> y = () -> Unit.INSTANCE;

    private PayoutPreviewClicks() {
    }
}
