/*
 * Shared no-op callback for a View: invoke passes its argument to E and returns Unit, with no
 * other effect.
 */
package app.profile2;

import android.view.View;

public final class ViewClickIgnorer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final ViewClickIgnorer INSTANCE = new ViewClickIgnorer(1);

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        eg.c_2.E(it, "it");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }

    public ViewClickIgnorer(int i) {
        super(i);
    }
}
