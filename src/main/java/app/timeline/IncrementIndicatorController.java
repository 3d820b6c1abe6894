/*
 * Shows or hides the top and bottom increment indicator views of a timeline container, which are
 * looked up through the container's view cache. The two flags act independently: true sets VISIBLE
 * (0), false sets INVISIBLE (4), so a hidden indicator still keeps its layout space.
 */
package app.timeline;

import android.view.View;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

import kotlin.jvm.internal.Intrinsics;

public final class IncrementIndicatorController implements PreviewImageListener, IncrementIndicatorCallback {
    public final TimelineContainerView container;

    public IncrementIndicatorController(TimelineContainerView timelineContainerView) {
        this.container = timelineContainerView;
    }

    public TimelineContainerView getContainer() {
        return this.container;
    }

    public void setIncrementIndicatorsVisible(boolean z, boolean z2) {
        TimelineContainerView timelineContainerView = this.container;
        // checkNotNullExpressionValue throws if the cached lookup returns null, so both indicator
        // views must exist in the container's layout before this is called.
        View findCachedViewById = timelineContainerView.findCachedViewById(R.id.timelineEffectContainerTopIncrementIndicatorView);
        Intrinsics.checkNotNullExpressionValue(findCachedViewById, "timelineEffectContainerTopIncrementIndicatorView");
        findCachedViewById.setVisibility(z ? 0 : 4);
        View findCachedViewById2 = timelineContainerView.findCachedViewById(R.id.timelineEffectContainerBottomIncrementIndicatorView);
        Intrinsics.checkNotNullExpressionValue(findCachedViewById2, "timelineEffectContainerB\u2026tomIncrementIndicatorView");
        findCachedViewById2.setVisibility(z2 ? 0 : 4);
    }
}
