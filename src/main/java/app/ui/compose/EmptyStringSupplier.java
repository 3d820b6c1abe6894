/*
 * A zero-argument supplier keyed by classId: kind 1 returns the result of Wc.a_2.j0 called with ""
 * and x1_2.a, while kinds 0, 2, 3 and any other value return Unit.
 */
package app.ui.compose;

import Z.x1_2;

import kotlin.Unit;

public final class EmptyStringSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public static final EmptyStringSupplier INSTANCE0 = new EmptyStringSupplier(0);
    public static final EmptyStringSupplier INSTANCE1 = new EmptyStringSupplier(1);
    public static final EmptyStringSupplier INSTANCE2 = new EmptyStringSupplier(2);
    public static final EmptyStringSupplier INSTANCE3 = new EmptyStringSupplier(3);

    public EmptyStringSupplier(int i) {
        super(0);
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The return type is Object, so a caller expecting kind 1's value must cast it, and every
        // other kind hands back Unit instead.
        if (this.classId != 1) {
            return unit;
        }
        return Wc.a_2.j0("", x1_2.a);
    }
}
