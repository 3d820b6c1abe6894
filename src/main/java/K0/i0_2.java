package K0;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Invented name for Compose UI's AndroidUiDispatcher.Companion: b0 is its lazy Main dispatcher. */
public final class i0_2 {
    public static final Lazy b0 = LazyKt.lazy(() -> AndroidUiDispatcher.Companion.getMain());

    private i0_2() {
    }
}
