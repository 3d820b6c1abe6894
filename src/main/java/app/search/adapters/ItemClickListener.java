/*
 * Routes a click on one cell of the video list to one of the adapter's callbacks, chosen by the
 * action code fixed at construction. The item is looked up by position in the adapter's items when
 * the click happens, not when the listener is built, so it reads whatever item sits at that
 * position at click time.
 */
package app.search.adapters;

import android.view.View;

import eg.c_2;

public final class ItemClickListener implements View.OnClickListener {
    // 0 and 1 open the item, any other value reports the item together with its position
    public final int action;
    public final VideoListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        VideoListAdapter adapter = this.adapter;
        switch (action) {
            case 0: {
                c_2.E(adapter, "this$0");
                Object item = adapter.items.get(position);
                c_2.D(item, "get(...)");
                adapter.onItemClick.invoke(item);
                return;
            }
            case 1: {
                c_2.E(adapter, "this$0");
                Object item = adapter.items.get(position);
                c_2.D(item, "get(...)");
                adapter.onItemClick.invoke(item);
                return;
            }
            default: {
                c_2.E(adapter, "this$0");
                Object item = adapter.items.get(position);
                c_2.D(item, "get(...)");
                // The position is boxed to an Integer because the Function2 callback takes
                // objects, not primitives.
                adapter.onBadgeClick.invoke(item, Integer.valueOf(position));
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: VideoListAdapter passes position second and
     * the action code third.
     */
    public ItemClickListener(VideoListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
