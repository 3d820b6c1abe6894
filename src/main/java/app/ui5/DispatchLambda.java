/*
 * Six shared one-argument callbacks, each choosing a branch by index. Indexes 0 and 3 mark a
 * semantics receiver, 1 consumes a long, 2 and 4 are placement blocks that place nothing, and 5
 * dismisses a CancelClickListener. IntrinsicMeasurePolicy uses fifthInstance (index 4) as the
 * placement for a layout with no children. Every branch returns Unit.
 */
package app.ui5;

import kotlin.reflect.KProperty;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import app.compose.semantics.SemanticsProperties;
import app.compose.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    public static final DispatchLambda firstInstance;
    public static final DispatchLambda fifthInstance;
    public static final DispatchLambda fourthInstance;
    public static final DispatchLambda secondInstance;
    public static final DispatchLambda sixthInstance;
    public static final DispatchLambda thirdInstance;
    public final int index;

    static {
        // Instance names follow index order, from firstInstance at index 0 to sixthInstance at
        // index 5.
        int i = 0;
        firstInstance = new DispatchLambda(i);
        secondInstance = new DispatchLambda(1);
        int i2 = 2;
        thirdInstance = new DispatchLambda(i2);
        fourthInstance = new DispatchLambda(3);
        fifthInstance = new DispatchLambda(4);
        sixthInstance = new DispatchLambda(5);
    }

    public DispatchLambda(int i) {
        super(1);
        this.index = i;
    }

    @Override // functions2.Function1
    public final Object invoke(final Object obj) {
        Unit c = Unit.INSTANCE;
        int i = this.index;
        switch (i) {
            case 0: {
                final SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                // The inner switch reads the same index, which is 0 here, so only
                // SemanticsProperties.s is set.
                switch (i) {
                    case 0: {
                        KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                        SemanticsPropertyKey key = SemanticsProperties.s;
                        ((SemanticsConfiguration) semanticsReceiver).set(key, c);
                        break;
                    }
                    default: {
                        KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                        SemanticsPropertyKey key = SemanticsProperties.r;
                        ((SemanticsConfiguration) semanticsReceiver).set(key, c);
                        break;
                    }
                }
                return c;
            }
            // Index 1 unboxes the argument as a long and discards it; an argument that is not a
            // Number throws ClassCastException.
            case 1:
                ((Number) obj).longValue();
                return c;
            // Indexes 2 and 4 only cast the argument to PlacementScope and place no children.
            case 2:
                PlacementScope scope = (PlacementScope) obj;
                return c;
            case 3: {
                final SemanticsPropertyReceiver semanticsReceiver2 = (SemanticsPropertyReceiver) obj;
                // Here the index is 3, so the inner switch takes its default and sets
                // SemanticsProperties.r instead.
                switch (i) {
                    case 0: {
                        KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                        SemanticsPropertyKey key = SemanticsProperties.s;
                        ((SemanticsConfiguration) semanticsReceiver2).set(key, c);
                        break;
                    }
                    default: {
                        KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                        SemanticsPropertyKey key = SemanticsProperties.r;
                        ((SemanticsConfiguration) semanticsReceiver2).set(key, c);
                        break;
                    }
                }
                return c;
            }
            case 4:
                PlacementScope scope2 = (PlacementScope) obj;
                return c;
            default:
                CancelClickListener decorView = (CancelClickListener) obj;
                // Dismissal happens only while the view is attached to a window; a detached view
                // is left untouched and Unit is still returned.
                if (decorView.isAttachedToWindow()) {
                    decorView.dismiss();
                }
                return c;
        }
    }
}
