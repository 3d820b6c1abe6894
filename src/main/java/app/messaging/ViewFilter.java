/*
 * One-argument Kotlin function with seven shared instances chosen by kind. Kinds 3 to 6 are view
 * predicates that return a Boolean through matches: 3 accepts any ViewGroup, 4 rejects
 * TitledImageView, 5 accepts only a TitledImageView already measured wider than zero, and 6
 * accepts RecordingSegmentView. Kinds 0 to 2 only cast their argument and return Unit.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.fenriro.sdk.core.ui.widget.TitledImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewFilter extends Lambda implements Function1 {
    public static final ViewFilter FILTER_0 = new ViewFilter(0);
    public static final ViewFilter FILTER_1 = new ViewFilter(1);
    public static final ViewFilter FILTER_2 = new ViewFilter(2);
    public static final ViewFilter FILTER_3 = new ViewFilter(3);
    public static final ViewFilter FILTER_4 = new ViewFilter(4);
    public static final ViewFilter FILTER_5 = new ViewFilter(5);
    public static final ViewFilter FILTER_6 = new ViewFilter(6);
    public final int kind;

    public ViewFilter(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * invoke never routes kinds below 3 here; if called directly, they fall to the default case
     * and test for RecordingSegmentView.
     */
    public final Boolean matches(android.view.View view) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                return Boolean.valueOf(view instanceof ViewGroup);
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                return Boolean.valueOf(!(view instanceof TitledImageView));
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                // A TitledImageView that has not been measured yet reports width 0 and is
                // rejected.
                if (!(view instanceof TitledImageView) || ((TitledImageView) view).getMeasuredWidth() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                return Boolean.valueOf(view instanceof RecordingSegmentView);
        }
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The cast throws if the argument is not a Number; otherwise the value is discarded.
            case 0:
                ((Number) obj).intValue();
                return unit;
            // The cast throws for a non-Boolean, and getClass throws for null.
            case 1:
                ((Boolean) obj).getClass();
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                return unit;
            case 3:
                return matches((android.view.View) obj);
            case 4:
                return matches((android.view.View) obj);
            case 5:
                return matches((android.view.View) obj);
            default:
                return matches((android.view.View) obj);
        }
    }
}
