/*
 * List adapter whose rows are OptionViewHolder views inflated from a single layout and compared
 * with ItemDiffCallbacks.PLACEHOLDER_DIFF. Each bind passes the list item to the holder unchanged.
 * The adapter also keeps a click handler, a hasPlaceholder flag and a PayloadHandler built around
 * this adapter with selector 3.
 */
package app.trimmer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.animation2.QuizAdapter;
import app.dialog.ItemViewHolder;
import app.editor.ui.OptionViewHolder;
import app.ui3.UiHelpersKt;
import editor.text.PayloadHandler;
import kotlin.jvm.functions.Function1;
import recycler.RecyclerViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemAdapter extends QuizAdapter {
    public final Function1 clickHandler;
    public boolean hasPlaceholder;
    public final PayloadHandler payloadHandler;

    public ListItemAdapter(TrimmerUiHandler clickHandler) {
        super(ItemDiffCallbacks.PLACEHOLDER_DIFF);
        this.clickHandler = clickHandler;
        // Starts true, and nothing in this class changes it.
        this.hasPlaceholder = true;
        this.payloadHandler = new PayloadHandler(this, 3);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder)holder;
        Object item = this.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        // ItemViewHolder.bind takes Object, so the holder handles the item's concrete type, not
        // this adapter.
        holder2.bind(item);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context0 = parent.getContext();

        Intrinsics.checkNotNullExpressionValue(context0, "parent.context");
        LayoutInflater inflater = UiHelpersKt.getLayoutInflater(context0);
        int layoutResId = 2131558627;
        View view = inflater.inflate(layoutResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The holder receives this adapter, so it can reach the adapter's fields.
        return new OptionViewHolder(this, view);
    }
}
