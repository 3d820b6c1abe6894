package app.timeline;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

/**
 * Missing from the first commit; written from its callers: the effects lane's callback
 * (TimelineEffectsContainerView.actionCallback, also named EffectsContainerActionCallback), which hands out the
 * timeline container the lane belongs to (IncrementIndicatorController).
 */
public interface PreviewImageListener {
    TimelineContainerView getContainer();
}
