package app.timeline.editor;

import android.os.Parcelable;

/**
 * An action button of the editors' timelines (presets, editor options, music actions): its icon
 * attribute, its label and when it is enabled (1 always, 2 only with an effect selected, 3 only
 * when there is something to act on), as the adapters read them.
 */
public abstract class TimelineAction implements Parcelable {
    public final int iconRes;
    public final int labelRes;
    public final int enabledMode;

    public TimelineAction(int iconRes, int labelRes, int enabledMode) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.enabledMode = enabledMode;
    }

    /**
     * Each action class has fixed values, so two actions of one class are the same action (EffectsAdapter's
     * updateSelection finds the selection's actions among its buttons by equals).
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
