/*
 * Holds a fixed set of arguments for SliderImpl.renderSlider and replays that call when invoked
 * with a composer. The stored changed bits are passed through updateChangedFlags with bit 0 set,
 * and changedBits is passed unchanged as the final argument. The incoming changed value is unboxed
 * but not otherwise used, so each call renders from the captured values alone.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.galmelor.SourceHolder;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import ui.ComposeModifier;

public final class SliderContentLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0 valueRange;
    public final ComposeModifier supportingText;
    public final boolean readOnly;
    public final Function2 label;
    public final Function2 modifier;
    public final long minValue;
    public final long maxValue;
    public final SourceHolder colors;
    public final int changed;
    public final int changedBits;

    /**
     * Parameters are stored in order, except that function2 goes into modifier and function22 into
     * label; i2 is the changed bits and i3 is the trailing bits.
     */
    public SliderContentLambda(boolean z, Function0 function0, ComposeModifier modifier, boolean z2, Function2 function2, Function2 function22, long j, long j2, SourceHolder sourceHolder, int i2, int i3) {
        super(2);
        this.enabled = z;
        this.valueRange = function0;
        this.supportingText = modifier;
        this.readOnly = z2;
        this.modifier = function2;
        this.label = function22;
        this.minValue = j;
        this.maxValue = j2;
        this.colors = sourceHolder;
        this.changed = i2;
        this.changedBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets bit 0 before the update; for example, 4 becomes 5. The two long bounds
        // are passed through as given.
        SliderImpl.renderSlider(this.enabled, this.valueRange, this.supportingText, this.readOnly, this.modifier, this.label, this.minValue, this.maxValue, this.colors, composer, ComposeRuntimeUtils.updateChangedFlags(this.changed | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
