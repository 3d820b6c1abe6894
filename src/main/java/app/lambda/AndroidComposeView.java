package app.lambda;

import android.content.Context;
import android.view.ViewGroup;
import geometry.ComposeRect;
import vectors.PendingActions;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kinds 1 and 2: the view that hosts a composition, its pending end-of-apply callbacks and its focused area). */
public class AndroidComposeView extends ViewGroup {
    public static Class focusClass;
    public final PendingActions pendingActions = new PendingActions();
    public ComposeRect focusRect;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public ComposeRect getFocusRect() {
        return focusRect;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
