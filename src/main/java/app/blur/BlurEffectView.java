/*
 * A framed, resizable overlay for a blur effect on a board: a content frame with a circle or
 * rectangle outline chosen by the shape, plus a pointer icon placed on its edge. Touch events go
 * to three gesture detectors according to ActionConfig flags. Scale changes reach
 * updateContentSize through applyScale or setScaleX/setScaleY; it resizes the frame about its
 * centre, marks the view interactive and sends preview coordinates through the
 * BoardActionDispatcher. onMeasure sizes the view to fit frame and pointer and stores pointer
 * offsets that dispatchDraw applies. When a gesture starts after a resize the dispatcher's
 * onRemove is called, and when all gestures end its onTransform is called.
 */
package app.blur;

import coroutines.MathUtils;

import gesture.DragGesture;
import gesture.PinchGesture;
import gesture.RotateGesture;

import numbers.NumberUtils;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import checks.RuntimeChecks;

import compat.ContextHelper;
import androidx.core.content.ContextCompat;

import N0.IllegalStateSignal;

import styles.Styleables;

import android.view.ContextThemeWrapper;


import app.editor2.BoardActionCallback;
import app.editor2.BoardActionDispatcher;
import app.effects5.BaseObjectEffect;

import app.gl.ScreenViewport;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.BoardView;

import java.util.LinkedHashMap;

import tuples.ValuePair;
import com.app.ellatro.R;

public final class BlurEffectView extends FrameLayout {
    /**
     * Bounds for currentScale; applyScale clamps base times gesture scale into 0.1 to 5.0.
     */
    public static final ClosedFloatingPointRange<Float> scaleRange = RangesKt.rangeTo(0.1F, 5.0F);
    /**
     * Set when a gesture runs while isInteractive is true; cleared, with onTransform, once no
     * gesture is in progress.
     */
    public boolean isGestureActive;
    /**
     * Set by each successful updateContentSize and cleared when a gesture ends; a gesture start
     * triggers onRemove only while this is true.
     */
    public boolean isInteractive;
    public BoardActionListener actionCallback;
    public final MathUtils shape;
    public final ViewGroup.LayoutParams layoutParams;
    public final ActionConfig actionConfig;
    /**
     * Pointer position in this view's coordinates, computed in onMeasure and applied in
     * dispatchDraw.
     */
    public float offsetX;
    public float offsetY;
    public final TypedArray styledAttributes;
    public final FrameLayout contentFrame;
    /**
     * 45 degrees, so on the circle frame the pointer sits on the lower-right diagonal.
     */
    public final double pointerAngle = Math.PI / 4;
    /**
     * baseScale times the gesture scale gives the target; lastScale is the raw gesture scale last
     * applied and currentScale the clamped result.
     */
    public float baseScale;
    public float lastScale;
    public float currentScale;
    /**
     * Fed in onTouchEvent only when actionConfig.clickEnabled is set.
     */
    public final PinchGesture dragGesture;
    /**
     * Fed only when scaleByPinchEnabled is set; while it is in progress onTouchEvent returns
     * before feeding pinchGesture.
     */
    public final DragGesture rotateGesture;
    /**
     * Fed only when moveEnabled is set.
     */
    public final RotateGesture pinchGesture;
    /**
     * Only its isDragging flag is read in this view.
     */
    public final BoardTouchListener tapGesture;
    public final ImageView pointerView;

    public BlurEffectView(ContextThemeWrapper themedContext, MathUtils shape, FrameLayout.LayoutParams childLayoutParams) {
        super(themedContext, null, 0);
        this.shape = shape;
        this.layoutParams = childLayoutParams;
        this.actionConfig = new ActionConfig();
        new LinkedHashMap();

        // No AttributeSet is given, so the values come from the theme of themedContext only.
        TypedArray typedArray = themedContext.obtainStyledAttributes(null, Styleables.blurEffectView);
        RuntimeChecks.checkNotNullValue(typedArray, "context.obtainStyledAttr\u2026able.BlurEffectView\n    )");
        this.styledAttributes = typedArray;

        FrameLayout frameLayout = new FrameLayout(themedContext);
        frameLayout.setLayoutParams(childLayoutParams);
        Drawable drawable;
        // The shape picks the frame outline; any shape other than these two instances throws.
        if (RuntimeChecks.areEqual(shape, ScaleAction.INSTANCE)) {
            Object obj = ContextHelper.lock;
            drawable = ContextCompat.getDrawable(themedContext, R.drawable.blur_frame_circle);
        } else if (RuntimeChecks.areEqual(shape, MoveAction.INSTANCE)) {
            Object obj2 = ContextHelper.lock;
            drawable = ContextCompat.getDrawable(themedContext, R.drawable.blur_frame_rect);
        } else {
            throw new IllegalStateSignal(0);
        }
        frameLayout.setForeground(drawable);
        this.contentFrame = frameLayout;

        this.baseScale = 1.0F;
        this.lastScale = 1.0F;
        this.currentScale = 1.0F;

        // Each detector gets its own callbacks object bound to this view.
        this.dragGesture = new PinchGesture(new BoardObjectCallbacks(this));
        this.rotateGesture = new DragGesture(new BoardObjectCallbacks(this));
        this.pinchGesture = new RotateGesture(new BoardObjectCallbacks(this));
        this.tapGesture = new BoardTouchListener(new DragState(this));

        ImageView imageView = new ImageView(themedContext);
        // Must run before the recycle below, since it reads styledAttributes.
        setPointerParams(imageView);
        typedArray.recycle();
        this.pointerView = imageView;

        // -2 is WRAP_CONTENT, so the real size comes from onMeasure.
        setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        addView(frameLayout);
        addView(imageView);
    }

    // Applies a gesture scale factor relative to the base scale, ignoring tiny changes.
    public static final void applyScale(BlurEffectView view, float scale) {
        // Changes of 0.005 or less in the raw gesture scale are skipped. Example: baseScale 1.0,
        // lastScale 1.0, scale 6.0 gives currentScale 5.0 after clamping, while lastScale records
        // 6.0.
        if (Math.abs(scale - view.lastScale) > 0.005) {
            view.updateContentSize(view.currentScale = ((Number) RangesKt.coerceIn((Float) (view.baseScale * scale), scaleRange)).floatValue());
            view.lastScale = scale;
        }
    }

    private final void setPointerParams(ImageView imageView) {
        // Index 0 of the styled attributes, falling back to R.drawable.blur_pointer.
        int i = this.styledAttributes.getResourceId(0, R.drawable.blur_pointer);
        Context context = imageView.getContext();
        RuntimeChecks.checkNotNullValue(context, "context");
        Object obj = ContextHelper.lock;
        Drawable b = ContextCompat.getDrawable(context, i);
        if (b == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        // The pointer is a square with the blur_pointer_size dimension on each side.
        float dimension = imageView.getContext().getResources().getDimension(R.dimen.blur_pointer_size);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
            (int) dimension, (int) dimension));

        RectF rectF = new RectF(new Rect(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight()));
        RectF rectF2 = new RectF(0.0f, 0.0f, dimension, dimension);

        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        // CENTER keeps the drawable's aspect ratio and centres it in the square; a 48x24 drawable
        // in an 80 square is scaled by 80/48 to 80x40 and shifted 20 down.
        matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(matrix);
        imageView.setImageDrawable(b);
    }

    public final void updateContentSize(float f) {
        // Size comes from the original child layout params, so f is an absolute factor rather than
        // relative to the current size: 200 wide at f 1.5 gives 300.
        int width = NumberUtils.roundToInt(this.layoutParams.width * f);
        int height = NumberUtils.roundToInt(this.layoutParams.height * f);
        // Refuses to shrink below the pointer's measured size; the view is then left unchanged and
        // isInteractive is not set.
        if (width < this.pointerView.getMeasuredWidth() || height < this.pointerView.getMeasuredHeight()) return;

        FrameLayout frameLayout = this.contentFrame;
        int intValue = ((Number) frameLayout.getLayoutParams().width).intValue();
        int intValue2 = ((Number) frameLayout.getLayoutParams().height).intValue();
        // Half the growth on each axis; moving the view back by it keeps the centre fixed.
        // Example: a frame growing from 200 to 300 wide moves x left by 50.
        int i = (width - intValue) / 2;
        int i2 = (height - intValue2) / 2;

        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        setX(getX() - i);
        setY(getY() - i2);
        // Records that a resize happened, so the next gesture start in the touch handlers calls
        // onRemove.
        this.isInteractive = true;

        BoardActionListener boardActionListener = this.actionCallback;
        if (boardActionListener != null) {
            // The listener is cast unconditionally, so it must be a BoardActionDispatcher.
            BoardActionDispatcher boardActionDispatcher = (BoardActionDispatcher) boardActionListener;
            BoardView boardView = boardActionDispatcher.board;
            ScreenViewport screenViewport = boardView.getScreenViewport();
            // The preview is sent only when viewport, effect and board callback are all present;
            // otherwise the resize stays local.
            if (screenViewport != null) {
                BlurEffectView blurEffectView = boardActionDispatcher.item;
                BaseObjectEffect effect = BoardView.effectOf(blurEffectView);
                if (effect != null) {
                    BoardActionCallback onActionCallback = boardView.getOnActionCallback();
                    if (onActionCallback != null) {
                        int contentWidth = blurEffectView.getContentWidth();
                        int contentHeight = blurEffectView.getContentHeight();
                        float x = blurEffectView.getX();
                        float y = blurEffectView.getY();
                        float scaleX = blurEffectView.getScaleX();
                        float rotation = blurEffectView.getRotation();
                        BoardView boardView2 = boardActionDispatcher.board;

                        // Converts content size, position, scaleX and rotation into effect
                        // coordinates for previewEffect.
                        ObjectEffectCoordinatesParams coordinatesParams = BoardView.d(
                                boardView2, screenViewport, contentWidth, contentHeight, x, y, scaleX, rotation);

                        onActionCallback.previewEffect(effect, coordinatesParams);
                    }
                }
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Children are measured first so the frame and pointer sizes read below are current.
        super.onMeasure(i, i2);
        int measuredWidth = this.contentFrame.getMeasuredWidth();
        int measuredHeight = this.contentFrame.getMeasuredHeight();
        int measuredWidth2 = this.pointerView.getMeasuredWidth();
        int measuredHeight2 = this.pointerView.getMeasuredHeight();

        ValuePair pair = null;
        float f = 0.0f;
        float f2 = 0.0f;

        if (this.shape instanceof ScaleAction) {
            // Pointer centre lies on the circle at pointerAngle, radius half the larger side.
            // Example: frame 200x200, pointer 40x40: centre 100,100, point about 170.7,170.7, size
            // max(200, 172+40) = 212 each way, offset 150.7.
            int i3 = measuredWidth / 2;
            int i4 = measuredHeight / 2;
            int max = Math.max(measuredWidth, measuredHeight) / 2;
            double d = this.pointerAngle;
            f2 = i4 + ((float) (Math.sin(d) * max));
            f = i3 + ((float) (Math.cos(d) * max));
            pair = new ValuePair(Math.max(measuredWidth, NumberUtils.roundToInt(f + 1.0f) + measuredWidth2), Math.max(measuredHeight, NumberUtils.roundToInt(1.0f + f2) + measuredHeight2));
        } else if (this.shape instanceof MoveAction) {
            // Pointer centred on the bottom-right corner; a 200x100 frame with a 40x40 pointer
            // gives 240x140 and offset 180,80.
            pair = new ValuePair(
                    measuredWidth + measuredWidth2,
                    measuredHeight + measuredHeight2
            );
            f = measuredWidth;
            f2 = measuredHeight;
        } else {
            throw new IllegalStateSignal(0);
        }

        int intValue = ((Number) pair.x).intValue();
        int intValue2 = ((Number) pair.y).intValue();

        // The pointer half-size uses integer division; clamping at 0 keeps the pointer from
        // starting left of or above the view.
        this.offsetX = MathUtils.coerceAtLeast(f - (measuredWidth2 / 2), 0.0f);
        this.offsetY = MathUtils.coerceAtLeast(f2 - (measuredHeight2 / 2), 0.0f);

        setMeasuredDimension(intValue, intValue2);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        ImageView imageView = this.pointerView;
        // Positions come from the offsets stored by onMeasure and are set before the children
        // draw.
        imageView.setX(this.offsetX);
        imageView.setY(this.offsetY);
        super.dispatchDraw(canvas);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the event reaches onTouchEvent, so it sees gesture states left by the
        // previous event. A gesture starting while isInteractive calls onRemove once; when all
        // stop, both flags clear and onTransform is called.
        if (this.dragGesture.inProgress || this.rotateGesture.inProgress || this.pinchGesture.inProgress ||
                this.tapGesture.isDragging) {
            if (!isGestureActive && isInteractive) {
                isGestureActive = true;
                BoardActionListener boardActionListener = getActionCallback();
                if (boardActionListener != null) {
                    ((BoardActionDispatcher) boardActionListener).onRemove();
                }
            }
        } else if (isGestureActive) {
            this.isInteractive = false;
            this.isGestureActive = false;
            BoardActionListener boardActionListener2 = getActionCallback();
            if (boardActionListener2 != null) {
                ((BoardActionDispatcher) boardActionListener2).onTransform();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        RuntimeChecks.checkNotNullParameter(motionEvent, "event");
        // Each detector receives the event only if its ActionConfig flag is on.
        if (this.actionConfig.clickEnabled) {
            this.dragGesture.handleTouch(motionEvent);
        }
        boolean z = this.actionConfig.scaleByPinchEnabled;
        DragGesture dragGesture = this.rotateGesture;
        if (z) {
            dragGesture.handleTouch(motionEvent);
        }
        // Same start/end check as dispatchTouchEvent, repeated after each detector so a change is
        // reported within the same event.
        if (this.dragGesture.inProgress || dragGesture.inProgress || this.pinchGesture.inProgress ||
                this.tapGesture.isDragging) {
            if (!isGestureActive && isInteractive) {
                isGestureActive = true;
                BoardActionListener boardActionListener = getActionCallback();
                if (boardActionListener != null) {
                    ((BoardActionDispatcher) boardActionListener).onRemove();
                }
            }
        } else if (isGestureActive) {
            this.isInteractive = false;
            this.isGestureActive = false;
            BoardActionListener boardActionListener2 = getActionCallback();
            if (boardActionListener2 != null) {
                ((BoardActionDispatcher) boardActionListener2).onTransform();
            }
        }
        // While this detector is active, the move detector is not fed.
        if (dragGesture.inProgress) {
            return true;
        }
        if (this.actionConfig.moveEnabled) {
            this.pinchGesture.handleTouch(motionEvent);
        }
        if (this.dragGesture.inProgress || dragGesture.inProgress || this.pinchGesture.inProgress ||
                this.tapGesture.isDragging) {
            if (!isGestureActive && isInteractive) {
                isGestureActive = true;
                BoardActionListener boardActionListener = getActionCallback();
                if (boardActionListener != null) {
                    ((BoardActionDispatcher) boardActionListener).onRemove();
                }
            }
        } else if (isGestureActive) {
            this.isInteractive = false;
            this.isGestureActive = false;
            BoardActionListener boardActionListener2 = getActionCallback();
            if (boardActionListener2 != null) {
                ((BoardActionDispatcher) boardActionListener2).onTransform();
            }
        }
        // Always consumes the event, so the parent's onTouchEvent does not receive it.
        return true;
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        // 0 and 8 are VISIBLE and GONE, so the pointer shows only while selected.
        this.pointerView.setVisibility(z ? 0 : 8);
    }

    @Override
    public void setScaleX(float f) {
        // super is not called, so the View's own scale stays as it was and the factor resizes the
        // content frame instead.
        updateContentSize(f);
    }

    @Override
    public void setScaleY(float f) {
        // The same factor applies to both axes: a height call resizes the width too, from the
        // original params.
        updateContentSize(f);
    }

    public final void setActionCallback(BoardActionListener boardActionListener) {
        this.actionCallback = boardActionListener;
    }

    public final BoardActionListener getActionCallback() {
        return this.actionCallback;
    }

    public final int getContentWidth() {
        // Measured size, so 0 until the first measure pass.
        return this.contentFrame.getMeasuredWidth();
    }

    public final int getContentHeight() {
        return this.contentFrame.getMeasuredHeight();
    }
}
