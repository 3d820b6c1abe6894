/*
 * Three-argument Kotlin function that takes a MotionEvent and two numbers and returns Unit without
 * acting on them. The casts still throw if an argument has another type, and a null event fails
 * the null check. One shared INSTANCE serves every caller.
 */
package app.messaging;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoredTouchHandler extends Lambda implements Function3 {
    public static final IgnoredTouchHandler INSTANCE = new IgnoredTouchHandler(3);

    public IgnoredTouchHandler(int i) {
        super(i);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MotionEvent motionEvent = (MotionEvent) obj;
        ((Number) obj2).floatValue();
        ((Number) obj3).floatValue();
        Intrinsics.checkNotNullParameter(motionEvent, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
