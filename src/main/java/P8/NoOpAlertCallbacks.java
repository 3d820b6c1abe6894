package P8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor alert's default callbacks as ComposeUiUtils.launchWithDefaults fills them in (nowhere; written from it):
 * x the left-out onFinish, y the left-out onCancel, each doing nothing.
 */
public final class NoOpAlertCallbacks {
    public static final Function0<Unit> x = () -> Unit.INSTANCE;
    public static final Function0<Unit> y = () -> Unit.INSTANCE;

    private NoOpAlertCallbacks() {
    }
}
