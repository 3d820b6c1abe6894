/*
 * Adjusts the width of a LinearLayout.LayoutParams by the timeline view's V value. It subtracts V
 * when kind is 0 and adds it for any other kind. invoke is the Function1 entry point: it casts its
 * argument, delegates to updateLastEntryWidth and always returns Unit.
 */
package app.messaging;

import android.widget.LinearLayout;

import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastEntryLayoutUpdater extends Lambda implements Function1 {
    public final int kind;
    public final TimeLineRecorderView timeLineView;

    public LastEntryLayoutUpdater(TimeLineRecorderView timeLineRecorderView, int i) {
        super(1);
        this.kind = i;
        this.timeLineView = timeLineRecorderView;
    }

    /**
     * Mutates the passed params in place, so the caller must apply them to a view before the
     * change shows. Example: width 300 with V 40 becomes 260 for kind 0 and 340 for any other
     * kind.
     */
    public final void updateLastEntryWidth(LinearLayout.LayoutParams layoutParams) {
        int i = this.kind;
        TimeLineRecorderView timeLineRecorderView = this.timeLineView;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutParams, "$this$updateLastEntryLayoutParams");
                layoutParams.width -= timeLineRecorderView.V;
                return;
            default:
                Intrinsics.checkNotNullParameter(layoutParams, "$this$updateLastEntryLayoutParams");
                layoutParams.width += timeLineRecorderView.V;
                return;
        }
    }

    /**
     * Both branches do the same delegation, so kind only matters inside updateLastEntryWidth.
     */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                updateLastEntryWidth((LinearLayout.LayoutParams) obj);
                return unit;
            default:
                updateLastEntryWidth((LinearLayout.LayoutParams) obj);
                return unit;
        }
    }
}
