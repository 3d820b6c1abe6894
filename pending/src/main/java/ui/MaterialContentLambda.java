/*
 * Holds a fixed set of arguments and, when invoked with a composer, forwards them in one call to a
 * material3 function. The stored changed bits are passed with bit 0 set through
 * updateChangedFlags, and the stored default mask is passed as the last argument. The incoming
 * changed value is read but not used.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.galmelor.SourceHolder;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import ui.ComposeModifier;

public final class MaterialContentLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Shape shape;
    public final boolean selected;
    public final int flags;
    public final int elevation;
    public final SourceHolder content;
    public final ComposeModifier onClick;
    public final Function2 colors;
    public final Function1 modifier;

    /**
     * The int i is kept as the changed bits for the forwarded call, and i2 is kept as the trailing
     * mask argument.
     */
    public MaterialContentLambda(boolean z, Function1 function1, ComposeModifier composeModifier, Function2 function2, boolean z2, Shape shape, SourceHolder sourceHolder, int i, int i2) {
        super(2);
        this.enabled = z;
        this.modifier = function1;
        this.onClick = composeModifier;
        this.colors = function2;
        this.selected = z2;
        this.shape = shape;
        this.content = sourceHolder;
        this.elevation = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 into the stored bits sets bit 0 before the update; for example, stored 0 becomes
        // 1 and stored 6 becomes 7.
        androidx.compose.material3.a_2.a(this.enabled, this.modifier, this.onClick, this.colors, this.selected, this.shape, this.content, composer, ComposeRuntimeUtils.updateChangedFlags(this.elevation | 1), this.flags);
        return Unit.INSTANCE;
    }
}
