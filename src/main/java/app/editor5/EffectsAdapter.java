/*
 * List adapter for effect rows in which each Effect2's typeId serves as its view type.
 * onCreateViewHolder turns 1001 into a holder of kind 1, which shows download state, and 2001 and
 * 2002 into holders of kind 0, each type with its own layout. listener and imageLoader are public
 * mutable fields. A holder copies listener once when created, but reads imageLoader every time it
 * binds, so listener must be set before rows are created.
 */
package app.editor5;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation2.QuizAdapter;
import app.dialog.ItemViewHolder;
import app.editor2.EffectActionCallback;
import app.haptics.ImageLoader;
import app.ui3.UiHelpersKt;

import com.airbnb.epoxy.t_2;
import com.fenriro.sdk.core.effects.Effect2;

import recycler.RecyclerViewHolder;

import intrinsics.Intrinsics;

import kotlin.collections.EmptyList;

public final class EffectsAdapter extends QuizAdapter {
    public EffectActionCallback listener;
    public ImageLoader imageLoader;

    /**
     * Submits an empty list and then calls notifyDataSetChanged so that every row is rebound.
     */
    public final void resetList() {
        submitList(EmptyList.INSTANCE);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's typeId is used directly as the view type, so every item must carry 1001, 2001
        // or 2002, or onCreateViewHolder throws.
        return ((Effect2) getCurrentList().get(i)).typeId;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerViewHolder;
        Object item = getCurrentList().get(i);
        Intrinsics.D(item, "currentList[position]");
        itemViewHolder.bind(item);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        EffectViewHolder effectViewHolder;
        Intrinsics.E(recyclerView, "parent");
        // Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        if (i == 1001) {
            Context context = recyclerView.getContext();
            Intrinsics.D(context, "parent.context");
            View inflate = UiHelpersKt.getLayoutInflater(context).inflate(2131558578, recyclerView, false);
            Intrinsics.D(inflate, "parent.context.layoutInf\u2026lse\n                    )");
            effectViewHolder = new EffectViewHolder(this, inflate, this.listener, 1);
        } else if (i == 2001) {
            Context context2 = recyclerView.getContext();
            Intrinsics.D(context2, "parent.context");
            View inflate2 = UiHelpersKt.getLayoutInflater(context2).inflate(2131558580, recyclerView, false);
            Intrinsics.D(inflate2, "parent.context.layoutInf\u2026lse\n                    )");
            effectViewHolder = new EffectViewHolder(this, inflate2, this.listener, 0);
        } else if (i == 2002) {
            Context context3 = recyclerView.getContext();
            Intrinsics.D(context3, "parent.context");
            View inflate3 = UiHelpersKt.getLayoutInflater(context3).inflate(2131558579, recyclerView, false);
            Intrinsics.D(inflate3, "parent.context.layoutInf\u2026lse\n                    )");
            effectViewHolder = new EffectViewHolder(this, inflate3, this.listener, 0);
        } else {
            // Any other type id, such as 0, fails here with IllegalArgumentException instead of
            // producing a blank row.
            throw new IllegalArgumentException("Unknown view type");
        }
        return effectViewHolder;
    }

    public EffectsAdapter(t_2 itemCallback) {
        super(itemCallback);
    }
}
