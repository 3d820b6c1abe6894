/*
 * Base for visibility state, holding a mutable visible flag that starts false.
 */
package app.collect;

import Z.x1_2;

public abstract class VisibilityState {
    public final androidx.compose.runtime.MutableState visible = Wc.a_2.j0(Boolean.FALSE, x1_2.a);
}
