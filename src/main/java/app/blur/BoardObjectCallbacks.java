/*
 * Receives gesture callbacks for one BlurEffectView and passes them on to the view and to the
 * board that hosts it. A move shifts the view by the drag delta mapped through the view's matrix
 * and marks the view interactive. It then recomputes the item's on-board coordinates and sends a
 * preview to the board's action callback. Scale and end update the view's current and base scale,
 * and a click hands the item's effect to the board callback. Each board step stops quietly when
 * the listener, viewport, effect or board callback is null.
 */
package app.blur;

import android.graphics.Matrix;


import app.editor2.BoardActionCallback;
import app.editor2.BoardActionDispatcher;
import app.effects5.BaseObjectEffect;
import app.gestures.CameraUtils;
import app.gestures.DeviceStateCallback;
import app.gestures.FloatEncodingPredicate;
import app.gl.ScreenViewport;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.BoardView;

public final class BoardObjectCallbacks implements FloatEncodingPredicate, DeviceStateCallback, CameraUtils {
    public final BlurEffectView view;

    public BoardObjectCallbacks(BlurEffectView blurEffectView) {
        this.view = blurEffectView;
    }

    @Override
    public void onClick() {
        BlurEffectView blurEffectView = this.view;
        BoardActionListener actionCallback = blurEffectView.getActionCallback();
        if (actionCallback != null) {
            // The listener is cast to BoardActionDispatcher, so any other listener type throws
            // ClassCastException here and again in onMove.
            BoardActionDispatcher boardActionDispatcher = (BoardActionDispatcher) actionCallback;
            BoardView boardView = boardActionDispatcher.board;
            boardView.getClass();
            BaseObjectEffect effectFromView = BoardView.effectOf(boardActionDispatcher.item);
            if (effectFromView != null) {
                BoardActionCallback onActionCallback = boardView.getOnActionCallback();
                if (onActionCallback != null) {
                    onActionCallback.setEffect(effectFromView);
                }
            }
        }
    }

    @Override
    public void onEnd() {
        BlurEffectView blurEffectView = this.view;
        // Commits the scale reached so far as the base scale. The touch listener does the same on
        // finger up or cancel.
        blurEffectView.baseScale = blurEffectView.currentScale;
    }

    @Override
    public void onMove(float f, float f2, float f3, float f4) {
        Matrix matrix;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams;
        float[] fArr = {f, f2};
        BlurEffectView blurEffectView = this.view;
        matrix = blurEffectView.getMatrix();
        // mapVectors applies the matrix's scale, rotation and skew but not its translation, so
        // only the direction and size of the finger delta are converted, with no offset added.
        matrix.mapVectors(fArr);
        blurEffectView.setX(blurEffectView.getX() + fArr[0]);
        blurEffectView.setY(blurEffectView.getY() + fArr[1]);
        // Records that the view has moved. BoardTouchListener reads this flag on release to decide
        // whether to call onRemove.
        blurEffectView.isInteractive = true;
        BoardActionListener actionCallback = blurEffectView.getActionCallback();
        if (actionCallback != null) {
            BoardActionDispatcher boardActionDispatcher = (BoardActionDispatcher) actionCallback;
            BoardView boardView = boardActionDispatcher.board;
            ScreenViewport screenViewport = boardView.getScreenViewport();
            if (screenViewport == null) {
                return;
            }
            BaseObjectEffect effectFromView = BoardView.effectOf(boardActionDispatcher.item);
            if (effectFromView == null) {
                return;
            }
            BoardActionCallback onActionCallback = boardView.getOnActionCallback();
            if (onActionCallback == null) {
                return;
            }
            BlurEffectView blurEffectView2 = boardActionDispatcher.item;
            // Built from the dispatcher's item after the move, using its current content size, X,
            // Y, scaleX and rotation, so the preview shows the new position.
            objectEffectCoordinatesParams = BoardView.d(boardView, screenViewport, blurEffectView2.getContentWidth(), blurEffectView2.getContentHeight(), blurEffectView2.getX(), blurEffectView2.getY(), blurEffectView2.getScaleX(), blurEffectView2.getRotation());
            onActionCallback.previewEffect(effectFromView, objectEffectCoordinatesParams);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onScale(float f) {
        // Uses the same applyScale path as DragUpdateRunnable.
        BlurEffectView.applyScale(this.view, f);
    }
}
