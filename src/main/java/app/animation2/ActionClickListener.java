package app.animation2;

import android.view.View;

import app.comments.ui.CommentViewHolder;
import app.profile.tabs.TabsViewAdapter;
import app.session.ui.BaseListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.effects.ui.BeautyAdapter;
import app.creator.ui.EffectSelectionCallback;
import com.app.mizmiz.domain.model.BeautyItem;
import effects.Effect2;
import java.util.Iterator;
import java.util.List;
import collections.ListUtils;
import app.livestream.ui.PanelAdapter;

/**
 * Minimal form of the first commit's ActionClickListener (the full file is in pending/: its kinds 0 to 3 cast the
 * adapter to the editor's speed, beauty and effect lists and the live's panel, which don't compile yet). Here kind 1
 * (the effects sheet's makeup row: BeautyAdapter), kind 2 (an effect row of
 * app.effects.ui.FilterAdapter, the first commit's effects.EffectAdapter; its loadEffect is CreateVideoActions'
 * onItemSelected, which loads the named effect), kind 3 (the live's panel: PanelAdapter) and its default branch, the profile grid's thumbnail (CommentViewHolder's kind 4 on a TabsViewAdapter), with its
 * first-commit lines; the first commit's ListAdapterBase is app.session.ui.BaseListAdapter. The first-commit file
 * replaces this one when it compiles.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * position is fixed when the listener is created. It must be recreated on every bind to follow
     * the row.
     */
    public ActionClickListener(RecyclerView.Adapter listAdapterBase, int position, int kind) {
        this.kind = kind;
        this.adapter = listAdapterBase;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter listAdapterBase = this.adapter;
        if (kind == 1) {
            BeautyAdapter beautyAdapter = (BeautyAdapter) listAdapterBase;
            List list = beautyAdapter.items;
            Iterator it = list.iterator();
            // This holds the index of the first selected item, or -1 when none is selected.
            int selected = 0;
            while (true) {
                if (!it.hasNext()) {
                    selected = -1;
                    break;
                } else if (((BeautyItem) it.next()).isSelected()) {
                    break;
                } else {
                    selected++;
                }
            }
            BeautyItem beautyItem = (BeautyItem) ListUtils.getOrNull(selected, list);
            // The old selection is cleared and its row redrawn before the new one is marked.
            // This keeps a single selected item as long as only one was selected before.
            if (beautyItem != null) {
                beautyItem.setSelected(false);
                beautyAdapter.notifyItemChanged(selected);
            }
            ((BeautyItem) list.get(position)).setSelected(true);
            Effect2 beautyEffect = ((BeautyItem) list.get(position)).getBeautyEffect();
            ((EffectSelectionCallback) beautyAdapter.listener).onEffectSelected(beautyEffect);
            beautyAdapter.notifyItemChanged(position);
            return;
        }
        if (kind == 2) {
            app.effects.ui.FilterAdapter effectAdapter = (app.effects.ui.FilterAdapter) listAdapterBase;
            String item = (String) effectAdapter.filterItems.get(position);
            ((app.creator.ui.CreateVideoActions) effectAdapter.listener).onItemSelected(item);
            return;
        }
        if (kind == 3) {
            PanelAdapter panelAdapter = (PanelAdapter) listAdapterBase;
            Object panelItem = panelAdapter.items.get(position);
            panelAdapter.clickListener.invoke(panelItem);
            return;
        }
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
