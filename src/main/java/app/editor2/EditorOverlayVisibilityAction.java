/*
 * Shows or hides overlay elements as a no-argument callback, with mode choosing both the target
 * and the direction. Modes 0 and 1 act on the editor options. Mode 2 and all other values act on
 * every view in the overlay's action-view set.
 */
package app.editor2;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class EditorOverlayVisibilityAction extends Lambda implements Function0 {
    public final int mode;
    public final boolean visible;
    public final EditorOverlayView overlay;
    public EditorOverlayVisibilityAction(final boolean visible, final EditorOverlayView overlay, final int mode) {
        super(0);
        this.mode = mode;
        this.visible = visible;
        this.overlay = overlay;
    }
    /**
     * Each mode acts in one direction only. Mode 0 shows the options when visible is true, and
     * mode 1 hides them when it is false. Mode 2 sets each action view to 0 (View.VISIBLE) when
     * visible is true, and any other mode sets them to 4 (View.INVISIBLE) when it is false. The
     * opposite flag value does nothing.
     */
    public final void applyVisibility() {
        switch ((this).mode) {
            case 0 -> {
                if ((this).visible) {
                    (this).overlay.setEditorOptionsVisibility(true);
                }
                return;
            }
            case 1 -> {
                if (!(this).visible) {
                    (this).overlay.setEditorOptionsVisibility(false);
                }
                return;
            }
            case 2 -> {
                if ((this).visible) {
                    // getActionViews is cast to Set<View>; a null element fails the Intrinsics
                    // check after the views before it have already been changed.
                    for (View view : (Set<View>) (this).overlay.getActionViews()) {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        view.setVisibility(0);
                    }
                }
                return;
            }
            default -> {
                if (!(this).visible) {
                    for (View view : (Set<View>) (this).overlay.getActionViews()) {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        view.setVisibility(4);
                    }
                }
                return;
            }
        }
    }
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch ((this).mode) {
            case 0 -> {
                applyVisibility();
                return unit;
            }
            case 1 -> {
                applyVisibility();
                return unit;
            }
            case 2 -> {
                applyVisibility();
                return unit;
            }
            default -> {
                applyVisibility();
                return unit;
            }
        }
    }
}
