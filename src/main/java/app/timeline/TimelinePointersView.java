/*
 * Wraps a content view between a left and a right handle image in a horizontal layout, forming a
 * timeline item that can be trimmed from either edge. The constructor builds both handles from
 * drawable ids, tags every child with its PointerKind and gives all children one shared touch
 * listener. Handles are visible only while the item is selected, and touches over a hidden handle
 * are dropped using hit rects cached on each layout. setX and getX are shifted by the handle
 * width, so callers place the content's left edge instead of the layout's; when layout is still
 * pending, setX also registers a layout-change listener with the requested x.
 */
package app.timeline;

import app.chat.ui.DispatchingTouchListener;
import app.media2.BaseImageDecoder;
import app.timeline2.ViewLayoutActionListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.Iterator;

@SuppressLint("ViewConstructor")
public final class TimelinePointersView extends LinearLayout {

    public final int leftPointerDrawableResId;
    public final int rightPointerDrawableResId;
    @NonNull
    public final View contentView;
    @NonNull
    public final ImageView leftPointer;
    @NonNull
    public final ImageView rightPointer;
    @NonNull
    public final DispatchingTouchListener touchListener;
    @NonNull
    public final Rect leftPointerHitRect;
    @NonNull
    public final Rect rightPointerHitRect;

    public TimelinePointersView(
            int leftPointerDrawableResId,
            int rightPointerDrawableResId,
            @NonNull View contentView,
            @NonNull Context context
    ) {
        super(context, null, 0);
        // Both resource ids are stored before the setupPointer calls below because setupPointer
        // reads them. The same goes for contentView, whose layout params supply the handle height.
        this.leftPointerDrawableResId = leftPointerDrawableResId;
        this.rightPointerDrawableResId = rightPointerDrawableResId;
        this.contentView = contentView;
        ImageView leftPointerView = new ImageView(context);
        setupPointer(leftPointerView, PointerKind.LEFT_POINTER);
        leftPointer = leftPointerView;
        ImageView rightPointerView = new ImageView(context);
        setupPointer(rightPointerView, PointerKind.RIGHT_POINTER);
        rightPointer = rightPointerView;
        touchListener = new DispatchingTouchListener(this, 4);
        leftPointerHitRect = new Rect();
        rightPointerHitRect = new Rect();
        setOrientation(HORIZONTAL);
        // Tagging the content as EFFECT keeps it apart from the two handles for code that reads
        // the pointer kind.
        BaseImageDecoder.setPointerKind(contentView, PointerKind.EFFECT);
        // The children are added in the order left, content, right; getPointerWidth depends on
        // child 0 being the left handle.
        addView(leftPointer);
        addView(contentView, contentView.getLayoutParams());
        addView(rightPointer);
        // Handles start hidden until setSelected(true) shows them.
        setPointersVisibility(false);
        // every child shares the same touch listener
        for (Iterator iterator = androidx.core.view.ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            View child = (View) iterator.next();
            child.setOnTouchListener(touchListener);
        }
    }

    /**
     * Only the left handle's width is read, and it is used for the offset in both setX and getX.
     * Before layout it is 0.
     */
    private int getPointerWidth() {
        return getChildAt(0).getWidth();
    }

    private void setPointersVisibility(boolean visibility) {
        // INVISIBLE rather than GONE keeps the handles' space, so the content doesn't shift and
        // the measured width stays the same when selection changes.
        leftPointer.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        rightPointer.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPointerActivated(boolean activated) {
        // The kind is read from this view's own tag, not from a handle. Only LEFT_POINTER and
        // RIGHT_POINTER activate a handle; any other tag is only logged.
        PointerKind tag = BaseImageDecoder.getPointerKind(this);
        if (tag == PointerKind.LEFT_POINTER) {
            leftPointer.setActivated(activated);
        } else if (tag == PointerKind.RIGHT_POINTER) {
            rightPointer.setActivated(activated);
        } else {
            Log.w(TAG, "Unhandled state - " + BaseImageDecoder.getPointerKind(this));
        }
    }

    @NonNull
    private static final String TAG = "TimelinePointersView";

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setPointersVisibility(selected);
    }

    public void setupPointer(
            @NonNull ImageView pointer,
            @NonNull PointerKind type
    ) {
        int drawableId;
        // Only the two handle kinds are accepted; any other kind throws.
        switch (type) {
            case LEFT_POINTER:
                drawableId = leftPointerDrawableResId;
                break;
            case RIGHT_POINTER:
                drawableId = rightPointerDrawableResId;
                break;
            default:
                throw new IllegalArgumentException("Not supported type");
        }

        Context context = pointer.getContext();

        eg.c_2.D(context, "context");
        Drawable pointerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);

        if (pointerDrawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // pointer view is twice as wide as its drawable
        int width = pointerDrawable.getIntrinsicWidth() * 2;
        // contentView must already have layout params, because its height sets the handle height.
        int height = contentView.getLayoutParams().height;
        LayoutParams params = new LayoutParams(width, height);
        pointer.setLayoutParams(params);

        int innerImgWidth = pointerDrawable.getIntrinsicWidth();
        int innerImgHeight = pointerDrawable.getIntrinsicHeight();
        Rect drawableRect = new Rect(0, 0, innerImgWidth, innerImgHeight);
        RectF innerImgRect = new RectF(drawableRect);
        // The target rect is twice the drawable's width and the full height. A 12x24 drawable in a
        // 60-high view scales by min(24/12, 60/24) = 2 to 24x48.
        RectF canvasDrawingRect = new RectF(0.0f, 0.0f, innerImgWidth * 2f, height);

        pointer.setScaleType(ImageView.ScaleType.MATRIX);

        Matrix.ScaleToFit scaleTofit;
        switch (type) {
            case LEFT_POINTER:
                // END pushes the left handle's image toward its right side and START pushes the
                // right handle's toward its left, so both images sit against the content.
                scaleTofit = Matrix.ScaleToFit.END;
                break;
            case RIGHT_POINTER:
                scaleTofit = Matrix.ScaleToFit.START;
                break;
            default:
                throw new IllegalArgumentException("Not supported type");
        }

        Matrix matrix = new Matrix();
        matrix.setRectToRect(innerImgRect, canvasDrawingRect, scaleTofit);
        pointer.setImageMatrix(matrix);

        pointer.setImageDrawable(pointerDrawable);

        // The kind tag lets drag code tell which edge a handle controls.
        BaseImageDecoder.setPointerKind(pointer, type);
    }

    @NonNull
    public View getContentView() {
        return contentView;
    }

    @NonNull
    public View getLeftPointer() {
        return leftPointer;
    }

    public int getLeftPointerDrawableResId() {
        return leftPointerDrawableResId;
    }

    public int getRightPointerDrawableResId() {
        return rightPointerDrawableResId;
    }

    @Override
    public void setX(float x) {
        // This applies the offset at once with the current handle width, which is still 0 if the
        // view hasn't been laid out.
        superSetX(x - getPointerWidth());

        if (!isLaidOut() || isLayoutRequested()) {
            // While layout hasn't settled, a layout-change listener is added with the requested x.
            ViewLayoutActionListener listener = new ViewLayoutActionListener(this, x, 1);
            addOnLayoutChangeListener(listener);
        } else {
            superSetX(x - getPointerWidth());
        }
    }

    /** ViewLayoutActionListener's names for superSetX and getPointerWidth. */
    public static void setXOf(TimelinePointersView view, float x) {
        view.superSetX(x);
    }

    public static int getPointerWidthOf(TimelinePointersView view) {
        return view.getPointerWidth();
    }

    @Override
    public float getX() {
        // This mirrors setX: with a layout x of 100 and a handle width of 24 it reports 124, the
        // content's left edge.
        return super.getX() + getPointerWidth();
    }


    // setX() has to be called AFTER layout
    void superSetX(float x) {
        super.setX(x);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // cache pointer hit rects for touch dispatching
        leftPointer.getHitRect(leftPointerHitRect);
        rightPointer.getHitRect(rightPointerHitRect);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec
    ) {
        // Mode 0 is UNSPECIFIED, so children measure at their own preferred width whatever the
        // parent allows; this is why the WrongConstant lint check is suppressed.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //measured actual content view size
        int widthMeasurement = leftPointer.getMeasuredWidth() + rightPointer.getMeasuredWidth();
        int heightMeasurement = contentView.getMeasuredHeight();

        setMeasuredDimension(widthMeasurement + contentView.getMeasuredWidth(), heightMeasurement);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // ignore touches on hidden pointers
        eg.c_2.E(ev, "ev");
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // && binds tighter than ||, so each hidden handle is tested on its own. The hit rects come
        // from the last layout, in this view's coordinates.
        if (leftPointerHitRect.contains(x, y) && leftPointer.getVisibility() != View.VISIBLE
                || (rightPointerHitRect.contains(x, y) && rightPointer.getVisibility() != View.VISIBLE)) {
            return false;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Used as the vertical start and distance in the drag handler's startScroll, so auto-scroll
     * stays horizontal.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
