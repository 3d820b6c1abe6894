/*
 * Captures the arguments of one BaseImageDecoder.currencyRow call and repeats that call each time
 * the two-argument function is invoked with a Composer, returning Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import runtime.ComposeRuntimeUtils;

import app.media2.BaseImageDecoder;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {

    // capture values (these are never modified)
    public final String label;
    public final String value;
    public final Modifier param1;
    public final Modifier param2;
    public final Modifier param3;
    public final long param4;
    public final long param5;
    public final int changedBits;

    public ScreenContentLambda(
            String label,
            String value,
            Modifier param1,
            Modifier param2,
            Modifier param3,
            long param4,
            long param5,
            int changedBits
    ) {
        // Arity 2 matches invoke(Object, Object), which takes the Composer first and an int
        // second.
        super(2);
        this.label = label;
        this.value = value;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // Flags come from the captured changedBits with the lowest bit set before
        // ComposeRuntimeUtils.updateChangedFlags; for changedBits 6 the input is 7, while an odd
        // value such as 7 stays 7.
        int p = ComposeRuntimeUtils.updateChangedFlags(changedBits | 1);
        // Captured values go in declaration order, with composer and flags last.
        BaseImageDecoder.currencyRow(label,
                value,param1,param2,param3,param4,param5,composer,p);
        return Unit.INSTANCE;
    }
}
