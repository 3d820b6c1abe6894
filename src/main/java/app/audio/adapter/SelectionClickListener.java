/*
 * Handles clicks in three list adapters, chosen by a kind number. Kind 0 removes a search history
 * row after launching a history job; the other kinds handle single selection in a color list and
 * in a LUT list. Both selection branches follow one pattern: find and clear the first selected
 * item, tell the listener, then mark the clicked index selected and refresh both rows. The index
 * is fixed when the listener is built, so it must still match the item's position in the adapter's
 * list at click time.
 */
package app.audio.adapter;

import androidx.recyclerview.widget.RecyclerView;

import effects.TextEffect;

import android.view.View;

import androidx.lifecycle.D0_2;

import app.creator.ui.EffectSelectionCallback;
import app.effects.ui.ColorAdapter;
import app.effects.ui.LutsAdapter;
import app.search2.SaveSearchEntryJob;
import app.tasks.SearchViewHolder;

import com.app.mizmiz.domain.model.ColorItem;
import com.app.mizmiz.domain.model.LutsItem;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import collections.ListUtils;
import app.coroutines.CoroutineLauncher;

import java.util.Iterator;
import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {

    /**
     * Kind 0 is search history, 1 is the color list, and any other value is the LUT list.
     */
    public final int kind;
    /**
     * Cast per kind to TextItemAdapter, ColorAdapter or LutsAdapter.
     */
    public final RecyclerView.Adapter target;
    /**
     * Row position captured at construction. It is used for the change notifications and to pick
     * the item to select.
     */
    public final int index;
    public final Object payload;

    /**
     * Parameter order is adapter, index, payload, kind.
     */
    public SelectionClickListener(RecyclerView.Adapter listAdapterBase, int i, Object obj, int i2) {
        this.kind = i2;
        this.target = listAdapterBase;
        this.index = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextItemAdapter this$0 = (TextItemAdapter) this.target;
                int position = this.index;
                String item = (String) this.payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                SearchViewHolder searchViewHolder = this$0.listener;
                searchViewHolder.getClass();
                SearchViewWithHistory searchViewWithHistory = searchViewHolder.searchView;
                SearchHistoryViewModel historyViewModel = SearchViewWithHistory.getHistoryViewModel(searchViewWithHistory);
                String searchHistoryKey = searchViewWithHistory.searchHistoryKey;
                historyViewModel.getClass();
                Intrinsics.checkNotNullParameter(searchHistoryKey, "searchHistoryKey");
                // The job is built with the entry, the history key and the view model, and is
                // launched in the view model's scope on its dispatcher. The row leaves the local
                // list right away, without waiting for the job.
                Function2 block = (scope, continuation) ->
                        new SaveSearchEntryJob(historyViewModel, item, searchHistoryKey).invokeSuspend((Continuation) continuation);
                CoroutineLauncher.launch(D0_2.f(historyViewModel), historyViewModel.getDispatcher(), null, block, 2);
                // remove(item) drops the first equal string, while the notification uses the
                // captured position. The two refer to the same row only when the string sits at
                // that position.
                this$0.items.remove(item);
                this$0.notifyItemRangeRemoved(position, 1);
                return;
            case 1:
                ColorAdapter this$02 = (ColorAdapter) this.target;
                int index = this.index;
                ColorItem effect = (ColorItem) this.payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(effect, "$effect");
                List<ColorItem> list = this$02.items;
                int i = -1;
                int i2 = 0;
                Iterator<ColorItem> it = list.iterator();
                // Linear scan for the first selected item. i stays -1 when none is selected, and
                // getOrNull then returns null, so nothing is cleared.
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().isSelected()) {
                            i = i2;
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                ColorItem colorItem = (ColorItem) ListUtils.getOrNull(i, list);
                if (colorItem != null) {
                    colorItem.setSelected(false);
                    this$02.notifyItemChanged(i);
                }
                EffectSelectionCallback effectSelectionCallback = (EffectSelectionCallback) this$02.listener;
                // Index 0 reports only the effect's name; any other index reports the whole effect
                // object.
                if (index == 0) {
                    ((EffectSelectionCallback) effectSelectionCallback).onEffectNameSelected(effect.getColorEffect().name);
                } else {
                    ((EffectSelectionCallback) effectSelectionCallback).onEffectSelected(effect.getColorEffect());
                }
                // Clicking the already selected row clears and then re-selects it, so it ends
                // selected and is notified twice.
                list.get(index).setSelected(true);
                this$02.notifyItemChanged(index);
                return;
            default:
                LutsAdapter this$03 = (LutsAdapter) this.target;
                int index2 = this.index;
                LutsItem effect2 = (LutsItem) this.payload;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(effect2, "$effect");
                List<LutsItem> list2 = this$03.items;
                int i3 = 0;
                int i4 = -1;
                Iterator<LutsItem> it2 = list2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (it2.next().isSelected()) {
                            i4 = i3;
                            break;
                        }
                        i3++;
                    } else {
                        break;
                    }
                }
                LutsItem lutsItem = (LutsItem) ListUtils.getOrNull(i4, list2);
                if (lutsItem != null) {
                    lutsItem.setSelected(false);
                    this$03.notifyItemChanged(i4);
                }
                EffectSelectionCallback effectSelectionCallback2 = (EffectSelectionCallback) this$03.listener;
                if (index2 == 0) {
                    ((EffectSelectionCallback) effectSelectionCallback2).onEffectNameSelected(effect2.getLutsEffect().name);
                } else {
                    TextEffect lutsEffect = effect2.getLutsEffect();
                    // The stored path keeps its single quotes; for example, a LUT named warm gives
                    // '/luts/warm.png'. It overwrites valueText on the effect object before the
                    // listener receives it.
                    String lutPath = "'/luts/" + effect2.getLutsEffect().name + ".png'";
                    lutsEffect.getClass();
                    Intrinsics.checkNotNullParameter(lutPath, "<set-?>");
                    lutsEffect.valueText = lutPath;
                    ((EffectSelectionCallback) effectSelectionCallback2).onEffectSelected(effect2.getLutsEffect());
                }
                list2.get(index2).setSelected(true);
                this$03.notifyItemChanged(index2);
                return;
        }
    }

    /**
     * Shortcut constructor for search history rows: kind is always 0, and the arguments come as
     * adapter, item, position.
     */
    public SelectionClickListener(TextItemAdapter textItemAdapter, String str, int i) {
        this.kind = 0;
        this.target = textItemAdapter;
        this.payload = str;
        this.index = i;
    }
}
