/*
 * List adapter whose rows all use one layout and an OptionViewHolder. Binding hands the item at
 * each position to the holder's bind. clickListener is a public mutable Function1 field, and each
 * holder gets this adapter at creation.
 */
package app.editor5;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation2.QuizAdapter;
import app.dialog.ItemViewHolder;
import app.editor.ui.OptionViewHolder;
import app.ui3.UiHelpersKt;

import com.airbnb.epoxy.t_2;

import recycler.RecyclerViewHolder;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SimpleEffectAdapter extends QuizAdapter {
    public Function1 clickListener;

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerViewHolder;
        Object item = getCurrentList().get(i);
        Intrinsics.D(item, "currentList[position]");
        itemViewHolder.bind(item);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.E(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.D(context, "parent.context");
        // The same layout is used for every view type, since the type argument is ignored. It is
        // inflated with attachToRoot false because RecyclerView attaches rows itself.
        View inflate = UiHelpersKt.getLayoutInflater(context).inflate(2131558600, recyclerView, false);
        Intrinsics.D(inflate, "view");
        return new OptionViewHolder(this, inflate);
    }

    public SimpleEffectAdapter(t_2 itemCallback) {
        super(itemCallback);
    }
}
