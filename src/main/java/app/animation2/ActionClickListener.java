package app.animation2;

import android.view.View;

import app.comments.ui.CommentViewHolder;
import app.profile.tabs.TabsViewAdapter;
import app.session.ui.BaseListAdapter;

/**
 * Minimal form of the first commit's ActionClickListener (the full file is in pending/: its kinds 0 to 3 cast the
 * adapter to the editor's speed, beauty and effect lists and the live's panel, which don't compile yet). Here only
 * its default branch, the profile grid's thumbnail (CommentViewHolder's kind 4 on a TabsViewAdapter), with its
 * first-commit lines; the first commit's ListAdapterBase is app.session.ui.BaseListAdapter. The first-commit file
 * replaces this one when it compiles.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseListAdapter adapter;
    public final int position;

    /**
     * position is fixed when the listener is created. It must be recreated on every bind to follow
     * the row.
     */
    public ActionClickListener(BaseListAdapter listAdapterBase, int position, int kind) {
        this.kind = kind;
        this.adapter = listAdapterBase;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        BaseListAdapter listAdapterBase = this.adapter;
        if (kind >= 0 && kind <= 3) {
            throw new UnsupportedOperationException("ActionClickListener kind " + kind + " is in the first-commit file (pending/)");
        }
        // Every kind other than 0 to 3 lands here and is treated as a tabs adapter.
        TabsViewAdapter tabsViewAdapter = (TabsViewAdapter) listAdapterBase;
        int viewType = CommentViewHolder.VIEW_TYPE;
        Object tabItem = tabsViewAdapter.items.get(position);
        tabsViewAdapter.listener.invoke(tabItem, Integer.valueOf(position));
    }
}
