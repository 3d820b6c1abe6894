package app.ui5;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, ClickActionLambda kind 0 (a popup's parameters handed on each composition, as Compose's
 * popup layout takes them): show keeps the dismiss handler, the options, the test tag and the layout direction.
 * It is the popup's own view (HandlerPostLambda, DispatchLambda): attach keeps the anchor's coordinates, the content
 * size is kept as measured, updatePosition lays the view out again with it, dismiss takes the view off its window.
 */
public final class CancelClickListener extends android.widget.FrameLayout {
    public androidx.compose.ui.layout.LayoutCoordinates parentCoordinates;
    public androidx.compose.ui.unit.IntSize popupContentSize;

    public CancelClickListener(android.content.Context context) {
        super(context);
    }

    public void attach(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        this.parentCoordinates = coordinates;
    }

    public void setPopupContentSize_fhxjrPA(androidx.compose.ui.unit.IntSize size) {
        this.popupContentSize = size;
    }

    public void updatePosition() {
        requestLayout();
    }

    public void dismiss() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        } else if (isAttachedToWindow()) {
            ((android.view.WindowManager) getContext().getSystemService(android.content.Context.WINDOW_SERVICE)).removeViewImmediate(this);
        }
    }

    public Function0 onDismiss;
    public AudioFrameProcessor options;
    public String testTag;
    public LayoutDirection layoutDirection;

    public void show(Function0 onDismiss, AudioFrameProcessor options, String testTag, LayoutDirection layoutDirection) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
