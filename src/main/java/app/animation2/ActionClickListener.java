/*
 * One click handler shared by several list adapters. The kind picks the adapter type the stored
 * adapter is cast to and the action run for the stored row position. Kind 0 applies a playback
 * speed, 1 selects a beauty effect, 2 forwards a filter string, 3 forwards a panel item, and any
 * other kind forwards a tab item with its position. The adapter passed in must match the kind, or
 * the cast in onClick throws ClassCastException.
 */
package app.animation2;

import android.view.View;

import com.app.mizmiz.domain.model.BeautyItem;

import effects.Effect2;
import app.comments.ui.CommentViewHolder;
import app.creator.ui.CreateVideoActions;
import app.creator.ui.EffectSelectionCallback;
import app.effects.ui.BeautyAdapter;
import app.effects.ui.FilterAdapter;
import collections.ListUtils;
import app.livestream.ui.PanelAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.tabs.TabsViewAdapter;

import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls to the tab branch.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Row index fixed when the listener is built; it must still be a valid index into the
     * adapter's list when the click arrives.
     */
    public final int position;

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
        switch (kind) {
            case 0:
                SpeedAdapter speedAdapter = (SpeedAdapter) listAdapterBase;
                int selectedIndex = speedAdapter.selectedIndex;
                AudioFrameProcessor audioFrameProcessor = speedAdapter.owner;
                // Choosing the speed that is already selected skips applySpeed, but the popup is
                // dismissed either way.
                if (position != selectedIndex) {
                    AudioFrameProcessor.applySpeed(audioFrameProcessor, speedAdapter.values[position]);
                }
                audioFrameProcessor.popupWindow.dismiss();
                return;
            case 1:
                BeautyAdapter beautyAdapter = (BeautyAdapter) listAdapterBase;
                List list = beautyAdapter.items;
                Iterator it = list.iterator();
                // Finds the index of the first selected beauty item, or -1 when none is selected.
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
                // Clears the old selection before marking the new one, so a single selection stays
                // single. Clicking the row that is already selected clears it, then marks it
                // again, with two notifications for the same row.
                if (beautyItem != null) {
                    beautyItem.setSelected(false);
                    beautyAdapter.notifyItemChanged(selected);
                }
                ((BeautyItem) list.get(position)).setSelected(true);
                // The listener is cast to EffectSelectionCallback and receives the clicked item's
                // effect before the row is redrawn.
                Effect2 beautyEffect = ((BeautyItem) list.get(position)).getBeautyEffect();
                ((EffectSelectionCallback) beautyAdapter.listener).onEffectSelected(beautyEffect);
                beautyAdapter.notifyItemChanged(position);
                return;
            case 2:
                FilterAdapter effectAdapter = (FilterAdapter) listAdapterBase;
                // Filter rows hold plain strings; the listener is cast to CreateVideoActions.
                String item = (String) effectAdapter.filterItems.get(position);
                ((CreateVideoActions) effectAdapter.listener).onItemSelected(item);
                return;
            case 3:
                PanelAdapter panelAdapter = (PanelAdapter) listAdapterBase;
                Object panelItem = panelAdapter.items.get(position);
                panelAdapter.clickListener.invoke(panelItem);
                return;
            default:
                TabsViewAdapter tabsViewAdapter = (TabsViewAdapter) listAdapterBase;
                int viewType = CommentViewHolder.VIEW_TYPE;
                Object tabItem = tabsViewAdapter.items.get(position);
                // The position is boxed to Integer for the two-argument invoke.
                tabsViewAdapter.listener.invoke(tabItem, Integer.valueOf(position));
                return;
        }
    }
}
