/*
 * Relays move and remove gestures on one board child to the board's action callback. onRemove
 * marks the board as transforming and asks the callback to remove the child's effect. onTransform
 * clears that mark, turns the child's current size, position, scale and rotation into effect
 * coordinates through BoardView.d, and passes them to updateEffect. Neither method does anything
 * further when the child carries no effect or the board has no callback.
 */
package app.editor2;

import app.blur.BlurEffectView;
import app.blur.BoardActionListener;
import app.gl.ScreenViewport;

import app.effects5.BaseObjectEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.BoardView;

public final class BoardActionDispatcher implements BoardActionListener {

    public final BoardView board;
    public final BlurEffectView item;

    public BoardActionDispatcher(final BoardView board, final BlurEffectView item) {
        this.board = board;
        this.item = item;
    }

    @Override
    public void onRemove() {
        final BoardView boardView = board;
        // The flag is set before the effect lookup, so it stays set even when no effect or
        // callback is found.
        BoardView.setTransforming(boardView, true);
        final BaseObjectEffect effect = BoardView.effectOf(item);
        if (effect != null) {
            final BoardActionCallback callback = boardView.getOnActionCallback();
            if (callback != null) {
                callback.removeEffect(effect);
            }
        }
    }

    @Override
    public void onTransform() {
        final BoardView boardView = board;
        // The flag is cleared before the viewport check, so a missing viewport still ends the
        // transforming state, though nothing is reported.
        BoardView.setTransforming(boardView, false);
        final ScreenViewport screenViewport = boardView.getScreenViewport();
        if (null == screenViewport) {
            return;
        }

        final BaseObjectEffect effect = BoardView.effectOf(item);
        if (effect != null) {
            final BoardActionCallback callback = boardView.getOnActionCallback();
            if (callback != null) {
                int boardWidth = item.getContentWidth();
                int boardHeight = item.getContentHeight();

                float translationX = item.getX();
                float translationY = item.getY();
                // Only the X scale is read and passed as the single scale value, so a different Y
                // scale is not reported.
                float scale = item.getScaleX();
                float angle = item.getRotation();

                ObjectEffectCoordinatesParams params = BoardView.d(
                        boardView,
                        screenViewport,
                        boardWidth,
                        boardHeight,
                        translationX,
                        translationY,
                        scale,
                        angle);
                callback.updateEffect(effect, params);
            }
        }
    }
}
