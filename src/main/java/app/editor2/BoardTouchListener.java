/*
 * Routes touches on a BoardView's child views into tap, drag, pinch and rotate detectors, and
 * turns the start and end of a gesture into board state changes. While gestures are enabled,
 * events are handled for the view stored as the board's placeholderView, or for any view when none
 * is stored. Once all four detectors are idle, a started gesture is finished: the board effect is
 * switched off and the placeholder and action popup are cleared. The target view is then either
 * removed or has its geometry reported to the action callback. A pending gesture that has not
 * started yet is marked started and locks the placeholder to its target.
 */
package app.editor2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.calrolia.EffectEditorHandler;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import gesture.DragGesture;
import gesture.GestureDetectorHolder;
import gesture.GestureFlags;
import gesture.PinchGesture;
import gesture.RotateGesture;
import gesture.TapGesture;
import kotlin.jvm.internal.Intrinsics;
import app.effects5.BaseObjectEffect;
import app.gl.ScreenViewport;

public final class BoardTouchListener implements View.OnTouchListener {
    public final BoardView boardView;
    public final GestureDetectorHolder gestureDetector;

    public BoardTouchListener(BoardView boardView, GestureDetectorHolder gestureDetector) {
        this.boardView = boardView;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BoardView board = this.boardView;
        Intrinsics.checkNotNullParameter(board, "this$0");
        GestureDetectorHolder gestureDetector = this.gestureDetector;
        Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");

        // The method returns false when gestures are disabled or another view holds the gesture,
        // so the event is not consumed.
        boolean handled = false;
        if (board.gesturesEnabled) {
            // Only the view currently being manipulated may receive further events
            View placeholder = board.placeholderView;
            handled = placeholder == null || Intrinsics.areEqual(placeholder, v);
            if (handled) {
                Intrinsics.checkNotNullExpressionValue(event, "event");

                // Each detector is fed only if its flag is on, but all four are read for idleness
                // below, so a disabled detector counts with whatever state it last had.
                GestureFlags flags = (GestureFlags) gestureDetector.flags;
                boolean fTap = flags.tapEnabled;
                Object tap = gestureDetector.tap;
                if (fTap) ((TapGesture) tap).handleEvent(event);

                boolean fDrag = flags.dragEnabled;
                Object drag = gestureDetector.drag;
                if (fDrag) {
                    // The pinch's span is taken in the board's frame: the child's own coordinates shrink as it grows.
                    MotionEvent inBoard = MotionEvent.obtain(event);
                    inBoard.transform(v.getMatrix());
                    ((DragGesture) drag).handleTouch(inBoard);
                    inBoard.recycle();
                }

                boolean fPinch = flags.pinchEnabled;
                Object pinch = gestureDetector.pinch;
                if (fPinch) ((PinchGesture) pinch).handleTouch(event);

                boolean fRotate = flags.rotateEnabled;
                Object rotate = gestureDetector.rotate;
                if (fRotate) ((RotateGesture) rotate).handleTouch(event);

                Object stateCallback = gestureDetector.state;

                if (!((TapGesture) tap).active
                        && !((DragGesture) drag).inProgress
                        && !((PinchGesture) pinch).inProgress
                        && !((RotateGesture) rotate).inProgress) {
                    // When everything is idle and a gesture was started, both flags are reset so
                    // that the next pending gesture can start again.
                    if (gestureDetector.started) {
                        gestureDetector.pending = false;
                        gestureDetector.started = false;

                        BoardGestureState stateData = (BoardGestureState) stateCallback;
                        BoardView stateBoard = stateData.board;
                        BoardView.applyEffect(stateBoard, false);
                        // Releasing the placeholder lets any child receive touches again.
                        stateBoard.placeholderView = null;
                        BoardView.showCollageActionPopup(stateBoard, false);
                        boolean rotating = stateData.rotating;
                        View targetView = stateData.deleteImage;
                        // With the state's rotating flag set, the target is removed instead of
                        // having its coordinates reported.
                        if (rotating) {
                            stateBoard.removeEffectView(targetView);
                        } else {
                            // Coordinates are reported only when a viewport, an attached effect
                            // and an action callback all exist; otherwise the move is not
                            // reported.
                            ScreenViewport vp = stateBoard.getScreenViewport();
                            if (vp != null) {
                                BaseObjectEffect entry = BoardView.effectOf(targetView);
                                if (entry != null) {
                                    BoardActionCallback callbackParent = stateBoard.getOnActionCallback();
                                    if (callbackParent != null) {
                                        int width = targetView.getWidth();
                                        int height = targetView.getHeight();
                                        float x = targetView.getX();
                                        float y = targetView.getY();
                                        float scale = targetView.getScaleX();
                                        float rotation = targetView.getRotation();
                                        // The view's size, position, scale (scaleX only) and
                                        // rotation are converted through the viewport into effect
                                        // coordinates.
                                        ObjectEffectCoordinatesParams objectEffectCoordinatesParams =
                                                BoardView.createEffectCoordinates(stateData.board, vp, width, height, x, y, scale, rotation);
                                        ((EffectEditorHandler) callbackParent).updateEffect(entry, objectEffectCoordinatesParams);
                                    }
                                }
                            }
                        }
                    }
                } else if (!gestureDetector.started && gestureDetector.pending) {
                    // A gesture in progress with pending set starts only once; started blocks this
                    // branch on later events until the detectors go idle.
                    gestureDetector.started = true;

                    BoardGestureState stateData = (BoardGestureState) stateCallback;
                    BoardView stateBoard = stateData.board;
                    BoardView.applyEffect(stateBoard, true);
                    View targetView = stateData.deleteImage;
                    // Locks further touches to the target until the gesture ends.
                    stateBoard.placeholderView = targetView;
                    BaseObjectEffect entry = BoardView.effectOf(targetView);
                    if (entry != null) {
                        BoardActionCallback callbackParent = stateBoard.getOnActionCallback();
                        if (callbackParent != null) {
                            ((EffectEditorHandler) callbackParent).setEffect(entry);
                        }
                    }
                    BoardView.showCollageActionPopup(stateBoard, stateData.shouldShowActions());
                    // Cleared at each start, so only something that sets it during this gesture
                    // can make its end remove the view.
                    stateData.rotating = false;

                    // The target is raised before the trash view, which keeps the trash drawn
                    // above the dragged view.
                    targetView.bringToFront();
                    ((ImageView) stateBoard.trashView()).bringToFront();
                }
            }
        }

        return handled;
    }
}
