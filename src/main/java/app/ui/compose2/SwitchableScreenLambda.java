/*
 * Stores the arguments for one row composable and, when invoked with a Composer, calls either
 * BaseImageDecoder.toggleRow or CommonUtils.selectableRow with them. The choice is fixed at
 * construction. The two constructors take the same values with label and enabled swapped, and each
 * sets kind to its own value.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import app.media2.BaseImageDecoder;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.util2.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SwitchableScreenLambda extends Lambda implements Function2 {

    // 0: BaseImageDecoder.toggleRow, otherwise CommonUtils.selectableRow
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;

    public final int extraInt;

    /**
     * Java overload resolution picks this one when the String comes before the boolean, giving
     * kind 0.
     */
    public SwitchableScreenLambda(
            Modifier modifier,
            String label,
            boolean enabled,
            Function0 onClick,
            int changedBits,
            int extraInt
    ) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.extraInt = extraInt;
    }

    /**
     * Picked when the boolean comes before the String, as in new SwitchableScreenLambda(m, true,
     * "x", f, 0, 0), giving kind 1.
     */
    public SwitchableScreenLambda(
            Modifier modifier,
            boolean enabled,
            String label,
            Function0 onClick,
            int changedBits,
            int extraInt
    ) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.extraInt = extraInt;
    }

    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                // Both branches set the lowest bit of changedBits before
                // ComposeRuntimeUtils.updateChangedFlags and pass the same arguments in the same
                // order, so any change to the argument list must be made in both.
                int p = ComposeRuntimeUtils.updateChangedFlags(changedBits | 1);
                BaseImageDecoder.toggleRow(p, extraInt, composer, modifier, label, onClick, enabled);
                return;
            }
            default: {
                int p = ComposeRuntimeUtils.updateChangedFlags(changedBits | 1);
                CommonUtils.selectableRow(p, extraInt, composer, modifier, label, onClick, enabled);
                return;
            }
        }
    }

    /**
     * p must be a Composer and q a Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p, Object q) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) p, ((Number) q).intValue());
                return unit;
            default:
                render((Composer) p, ((Number) q).intValue());
                return unit;
        }
    }
}
