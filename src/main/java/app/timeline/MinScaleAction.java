/*
 * Function that, given true, lowers a shared float by step but never below 4, and in either case
 * returns the current value.
 */
package app.timeline;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Lambda;

public final class MinScaleAction extends Lambda implements Function1 {
    public final FloatRef stepRef;
    public final float step;

    public MinScaleAction(FloatRef floatRef, float f) {
        super(1);
        this.stepRef = floatRef;
        this.step = f;
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            FloatRef floatRef = this.stepRef;
            // Example: element 6 and step 3 give max(3, 4) = 4. The FloatRef is shared, so every
            // holder sees the lowered value.
            floatRef.element = Math.max(floatRef.element - this.step, 4.0f);
        }
        return this.stepRef.element;
    }
}
