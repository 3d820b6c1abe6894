/*
 * Changes the board's delete image visibility when run as a no-argument callback, in the one
 * direction that mode selects.
 */
package app.editor2;

import android.view.View;
import android.widget.ImageView;

import com.fenriro.sdk.veui.ui.widget.BoardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeleteIconVisibilityAction extends Lambda implements Function0 {
    public final int mode;
    public final boolean visible;
    public final BoardView board;
    public DeleteIconVisibilityAction(final boolean visible, final BoardView board, final int mode) {
        super(0);
        this.mode = mode;
        this.visible = visible;
        this.board = board;
    }
    /**
     * Mode 0 only shows the image, and only when visible is true. Every other mode only hides it,
     * and only when visible is false. The opposite flag value does nothing, so mode 0 with visible
     * false leaves the image as it is. INVISIBLE keeps the image's layout space.
     */
    public final void applyVisibility() {
        switch ((this).mode) {
            case 0 -> {
                if ((this).visible) {
                    View deleteImage = (ImageView) ((this).board).getDeleteImage();
                    Intrinsics.checkNotNullExpressionValue(deleteImage, "editorBoardDeleteImage");
                    deleteImage.setVisibility(View.VISIBLE);
                }
                return;
            }
            default -> {
                if (!(this).visible) {
                    View deleteImage = (ImageView) ((this).board).getDeleteImage();
                    Intrinsics.checkNotNullExpressionValue(deleteImage, "editorBoardDeleteImage");
                    deleteImage.setVisibility(View.INVISIBLE);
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
            default -> {
                applyVisibility();
                return unit;
            }
        }
    }
}
