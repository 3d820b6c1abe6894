package badge;

import android.graphics.drawable.Drawable;

/**
 * Missing from the first commit (written from BadgeCountUpdater, which reads the host screen's badge under this
 * name): a badge drawable with its {@link BadgeState}; {@link #refresh()} draws the state again. The host screen's
 * badge is {@code app.border.BorderDrawable}.
 */
public abstract class BadgeDialog extends Drawable {
    public final BadgeState state;

    protected BadgeDialog(BadgeState state) {
        this.state = state;
    }

    public abstract void refresh();

    /** Shows or hides the badge (Material's BadgeDrawable.setVisible). */
    public void setVisible(boolean visible) {
        setVisible(visible, false);
        invalidateSelf();
    }
}
