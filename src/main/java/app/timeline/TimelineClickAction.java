/*
 * Click handler, in the form of a one-argument function, for two timeline controls chosen by kind.
 * Kind 0 asks the container's timeline callback to reset zoom; any other kind clears the selection
 * by passing null to setSelection. invoke casts its argument to View, runs onClick and returns
 * Unit; its two branches are identical, so kind matters only inside onClick. When the container
 * has no callback yet, a click does nothing.
 */
package app.timeline;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimelineClickAction extends Lambda implements Function1 {
    public final int kind;
    public final TimelineContainerView container;

    public TimelineClickAction(TimelineContainerView timelineContainerView, int i) {
        super(1);
        this.kind = i;
        this.container = timelineContainerView;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws if the view is null.
                Intrinsics.checkNotNullParameter(view, "it");
                TimelineActionCallback actionCallback = this.container.getActionCallback();
                if (actionCallback != null) {
                    actionCallback.resetZoom();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                TimelineActionCallback actionCallback2 = this.container.getActionCallback();
                if (actionCallback2 != null) {
                    actionCallback2.setSelection(null);
                }
                return;
        }
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
