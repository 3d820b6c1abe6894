package app.timeline;

/**
 * Missing from the first commit; written from its callers: shows or hides the effects lane's top and bottom
 * "more rows" indicators while an effect is dragged past the lane's edge (IncrementIndicatorController).
 */
public interface IncrementIndicatorCallback {
    void setIncrementIndicatorsVisible(boolean top, boolean bottom);
}
