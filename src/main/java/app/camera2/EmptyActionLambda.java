/*
 * Supplies six shared no-argument actions whose invoke only returns Unit, so they behave
 * identically and differ only by identity.
 */
package app.camera2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionLambda extends Lambda implements Function0 {
    /** The headphones dialog's confirm (CameraStateObserver kind 10) names it; like the others it does nothing. */
    public static final EmptyActionLambda DEFAULT_ACTION = new EmptyActionLambda(1);
    public static final EmptyActionLambda ZOOM_ACTION = new EmptyActionLambda(2);
    public static final EmptyActionLambda FLASH_ACTION = new EmptyActionLambda(3);
    public static final EmptyActionLambda CAPTURE_ACTION = new EmptyActionLambda(4);
    public static final EmptyActionLambda FOCUS_ACTION = new EmptyActionLambda(5);
    public static final EmptyActionLambda TIMER_ACTION = new EmptyActionLambda(6);

    /**
     * Passes arity 0 to Lambda to match Function0; the int argument is not kept.
     */
    public EmptyActionLambda(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
