package app.editor2;

import android.view.View;
import android.widget.ImageView;

import com.fenriro.sdk.veui.ui.widget.BoardView;

public final class BoardGestureState {
    public final BoardView board;
    public final View deleteImage;

    /**
     * isIdle reads only moving and scaling, so rotating on its own still counts as idle.
     */
    public boolean moving = false;
    public boolean scaling = false;
    public boolean rotating = false;

    public BoardGestureState(final BoardView board, final ImageView deleteImage) {
        this.board = board;
        this.deleteImage = deleteImage;
    }

    /** Whether the trash icon shows as a touch session begins (BoardTouchListener): while the child is moved. */
    public final boolean shouldShowActions() {
        return moving;
    }

    /**
     * Returns true when neither moving nor scaling is in progress
     */
    public final boolean isIdle() {
        return !(moving || scaling);
    }
}
