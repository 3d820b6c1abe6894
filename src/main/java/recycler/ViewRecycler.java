package recycler;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Missing from the first commit; written from its caller (timeline2.LayoutUpdateListener mode 7): keeps the views handed back for reuse. */
public final class ViewRecycler {
    public static final int DEFAULT_INDEX = 0;
    public final List<View> pool = new ArrayList<>();

    public void recycle(View view) {
        if (!pool.contains(view)) {
            pool.add(view);
        }
    }
}
