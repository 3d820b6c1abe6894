/*
 * Bundles overlay panel and control updates into one no-argument function whose mode selects the
 * work. invoke returns a set of two action views for modes 0 and 13 and a list of thirteen views
 * for mode 14. For every other mode it performs a side effect and returns Unit, so callers must
 * know the mode before casting the result. applyMode holds the side effects: some modes open a
 * panel and lock board gestures and navigation, others close a panel and unlock them, and the
 * default branch syncs a text view and seek bar with the selected color effect.
 */
package app.editor2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.CommonUtils;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.veui.ui.widget.EditorActionsView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class EditorOverlayStateAction extends Lambda implements Function0 {
    /**
     * Fixed for each instance; invoke decides which values return views and which are handed to
     * applyMode.
     */
    public final int mode;
    public final EditorOverlayView overlay;
    public EditorOverlayStateAction(final EditorOverlayView overlay, final int mode) {
        super(0);
        this.mode = mode;
        this.overlay = overlay;
    }
    /**
     * Both branches build a set of the same two views. Kotlin's setOf keeps insertion order, so
     * mode 0 iterates the EditorActionsView first, while every other mode, including 13 from
     * invoke, iterates the AppCompatImageView first.
     */
    public final Set collectActionViews() {
        switch ((this).mode) {
            case 0 -> {
                EditorOverlayView context = (this).overlay;
                Set of = kotlin.collections.SetsKt.setOf(new View[]{(EditorActionsView) context.b(2131362308), (AppCompatImageView) context.b(2131362315)});
                return of;
            }
            default -> {
                EditorOverlayView context = (this).overlay;
                Set of = kotlin.collections.SetsKt.setOf(new View[]{(AppCompatImageView) context.b(2131362315), (EditorActionsView) context.b(2131362308)});
                return of;
            }
        }
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch ((this).mode) {
            case 0, 13 -> {
                return collectActionViews();
            }
            // Mode 14 returns a List, not a Set, of thirteen views in a fixed order.
            case 14 -> {
                EditorOverlayView overlay = ((this).overlay);
                return CommonUtils.listOf(new View[]{(TitledImageView) overlay.b(2131362388), (TitledImageView) overlay.b(2131362341), (TitledImageView) overlay.b(2131362380), (TitledImageView) overlay.b(2131362340), (TitledImageView) overlay.b(2131362343), (TextView) overlay.b(2131362345), (TitledImageView) overlay.b(2131362355), (TitledImageView) overlay.b(2131362366), (TitledImageView) overlay.b(2131362320), (AppCompatImageView) overlay.b(2131362315), (TitledImageView) overlay.b(2131362383), (TitledImageView) overlay.b(2131362316), (TitledImageView) overlay.b(2131362310)});
            }
            // Mode 1 is handled here directly, so applyMode's case 1 runs only when applyMode is
            // called on its own.
            case 1 -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                ((this).overlay).animateActionViews(true);
                (this).overlay.setNavigationButtonsClickable(false);
                return unit;
            }
            // Modes 2 through 12, and any value above 14 or below 0, go to applyMode. Its default
            // branch is therefore reached from invoke only by those values outside the 0 to 14
            // range.
            default -> {
                applyMode();
                return unit;
            }
        }
    }
    /**
     * Modes 1, 3 and 5 animate the action views with true and disable navigation buttons. Modes 7,
     * 9 and 11 show a parent view, animate with false and disable both board gestures and
     * navigation. Modes 2 and 6 hide a parent view and re-enable both. Mode 4 re-enables both
     * without touching a panel. Modes 8 and 12 re-lay out and redraw a frame, then enable
     * navigation. Mode 10 only enables navigation.
     */
    public final void applyMode() {
        switch ((this).mode) {
            case 1 -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                ((this).overlay).animateActionViews(true);
                (this).overlay.setNavigationButtonsClickable(false);
                return;
            }
            // Pairs with mode 7: the same parent view goes back to INVISIBLE, which keeps its
            // layout space, and input is unlocked.
            case 2 -> {
                View view = (FrameLayout) ((this).overlay).b(2131362313);
                Intrinsics.checkNotNullExpressionValue(view, "editorAutoCutMusicParentView");
                view.setVisibility(View.INVISIBLE);
                ((this).overlay).setBoardGesturesEnabled(true);
                (this).overlay.setNavigationButtonsClickable(true);
                return;
            }
            case 3 -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                ((this).overlay).animateActionViews(true);
                (this).overlay.setNavigationButtonsClickable(false);
                return;
            }
            case 4 -> {
                ((this).overlay).setBoardGesturesEnabled(true);
                (this).overlay.setNavigationButtonsClickable(true);
                return;
            }
            case 5 -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                ((this).overlay).animateActionViews(true);
                (this).overlay.setNavigationButtonsClickable(false);
                return;
            }
            // Pairs with mode 11 by hiding the view that mode 11 shows.
            case 6 -> {
                View view = (ConstraintLayout) ((this).overlay).b(2131362386);
                Intrinsics.checkNotNullExpressionValue(view, "editorVisualAndTimeEffectsParentView");
                view.setVisibility(View.INVISIBLE);
                ((this).overlay).setBoardGesturesEnabled(true);
                (this).overlay.setNavigationButtonsClickable(true);
                return;
            }
            case 7 -> {
                View view = (FrameLayout) ((this).overlay).b(2131362313);
                Intrinsics.checkNotNullExpressionValue(view, "editorAutoCutMusicParentView");
                view.setVisibility(View.VISIBLE);
                ((this).overlay).animateActionViews(false);
                ((this).overlay).setBoardGesturesEnabled(false);
                (this).overlay.setNavigationButtonsClickable(false);
                return;
            }
            // requestLayout schedules a new measure and layout pass for the frame, and invalidate
            // schedules a redraw.
            case 8 -> {
                ((FrameLayout) ((this).overlay).b(2131362361)).requestLayout();
                ((FrameLayout) ((this).overlay).b(2131362361)).invalidate();
                (this).overlay.setNavigationButtonsClickable(true);
                return;
            }
            case 9 -> {
                View view = (LinearLayout) ((this).overlay).b(2131362322);
                Intrinsics.checkNotNullExpressionValue(view, "editorColorEffectsParentView");
                view.setVisibility(View.VISIBLE);
                ((this).overlay).animateActionViews(false);
                ((this).overlay).setBoardGesturesEnabled(false);
                (this).overlay.setNavigationButtonsClickable(false);
                return;
            }
            case 10 -> {
                (this).overlay.setNavigationButtonsClickable(true);
                return;
            }
            case 11 -> {
                View view = (ConstraintLayout) ((this).overlay).b(2131362386);
                Intrinsics.checkNotNullExpressionValue(view, "editorVisualAndTimeEffectsParentView");
                // The effects adapter list is reset each time mode 11 opens this panel, before the
                // action views animate.
                view.setVisibility(View.VISIBLE);
                ((this).overlay).getEffectsAdapter().resetList();
                ((this).overlay).animateActionViews(false);
                ((this).overlay).setBoardGesturesEnabled(false);
                (this).overlay.setNavigationButtonsClickable(false);
                return;
            }
            case 12 -> {
                ((FrameLayout) ((this).overlay).b(2131362361)).requestLayout();
                ((FrameLayout) ((this).overlay).b(2131362361)).invalidate();
                (this).overlay.setNavigationButtonsClickable(true);
                return;
            }
            // Reached for modes 0, 13 and 14 when applyMode is called directly, and for any value
            // outside 0 to 14.
            default -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                ((this).overlay).scrollToSelectedColorEffect(false);
                String uriInfo = null;
                // Both the selected item and its arEffect may be null; either one leaves uriInfo
                // null.
                CheckableArEffect selectedEffect = ((this).overlay.getColorEffectsAdapter().findSelectedItem());
                ArEffect selectedIndex;
                if (selectedEffect != null && (selectedIndex = selectedEffect.arEffect) != null) {
                    uriInfo = selectedIndex.getUri();
                }
                // A non-null, non-empty uri enables the text view and seek bar, while a null or
                // empty one disables them. In both cases the seek bar's progress is set to its
                // maximum, for example 100 if getMax returns 100.
                if (uriInfo != null && uriInfo.length() != 0) {
                    ((TextView) ((this).overlay).b(2131362728)).setEnabled(true);
                    ((AppCompatSeekBar) ((this).overlay).b(2131362727)).setEnabled(true);
                    ((AppCompatSeekBar) ((this).overlay).b(2131362727)).setProgress(((AppCompatSeekBar) ((this).overlay).b(2131362727)).getMax());
                    return;
                }
                ((AppCompatSeekBar) ((this).overlay).b(2131362727)).setProgress(((AppCompatSeekBar) ((this).overlay).b(2131362727)).getMax());
                ((TextView) ((this).overlay).b(2131362728)).setEnabled(false);
                ((AppCompatSeekBar) ((this).overlay).b(2131362727)).setEnabled(false);
                return;
            }
        }
    }
}
