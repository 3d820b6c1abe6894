package K0;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Invented name for Compose UI's AndroidUiDispatcher.Companion: b0 is its lazy Main dispatcher. */
public final class i0_2 {
    public static final Lazy b0 = LazyKt.lazy(() -> AndroidUiDispatcher.Companion.getMain());

    /** The dispatcher's lock (T) and its callbacks for the next frame (V), as a frame's cancellation removes one
     * (app.lambda.DispatchLambda cancellation 2). */
    public final Object T = new Object();
    public final java.util.List<android.view.Choreographer.FrameCallback> V = new java.util.ArrayList<>();

    private i0_2() {
    }
}
