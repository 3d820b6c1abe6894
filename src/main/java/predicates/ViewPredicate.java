package predicates;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Missing from the first commit; written from its caller (timeline2.LayoutUpdateListener mode 2, kind 7): a test on the
 * board's children; kind 7 keeps every child but the board's trash icon.
 */
public final class ViewPredicate implements Function1<Object, Boolean> {
    public final Object owner;
    public final int kind;

    public ViewPredicate(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object view) {
        return view != ((com.fenriro.sdk.veui.ui.widget.BoardView) owner).trashView();
    }
}
