/*
 * A one-argument function over board child views whose mode sets the result: mode 0 tests a view,
 * and any other mode maps the view to its effect.
 */
package app.editor2;

import android.view.View;
import android.widget.ImageView;

import com.fenriro.sdk.veui.ui.widget.BoardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import app.effects5.BaseObjectEffect;

public final class BoardChildFilter extends Lambda implements Function1 {
    public final int mode;

    public final BoardView board;

    public BoardChildFilter(final BoardView board, final int mode) {
        super(1);
        this.mode = mode;
        this.board = board;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 returns Boolean true for every view except one that shares the delete image's id.
        // Other modes return Pair(view, effect), or null when BoardView.effectOf finds no effect,
        // so callers must cast by mode. A null argument throws from the Intrinsics check.
        switch ((this).mode) {
            case 0 -> {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getId() != ((ImageView) (this).board.getDeleteImage()).getId();
            }
            default -> {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                (this).board.getClass();
                BaseObjectEffect effect = BoardView.effectOf(view);
                return effect == null ? null : new Pair(view, effect);
            }
        }
    }
}
