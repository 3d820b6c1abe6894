/*
 * Shows a list of panels whose rows carry no item data: binding only sizes each row and sets a
 * click listener built with this adapter, the position and the code 3. The row count follows the
 * size of the list passed in, which is kept as given, so later changes to it show once the adapter
 * is notified.
 */
package app.livestream.ui;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.livestreams.coroutines.StreamClickHandler;

import app.animation2.ActionClickListener;

import app.display.LazyConstants;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1 clickListener;
    public final ArrayList items;

    /**
     * items must be non-null, since getItemCount reads its size.
     */
    public PanelAdapter(Context context, ArrayList items, StreamClickHandler streamClickHandler) {
        this.items = items;
        this.clickListener = streamClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        View container = ((PanelViewHolder) holder).container;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Only RecyclerView.LayoutParams are resized; any other params keep the width from
        // inflation.
        ViewGroup.MarginLayoutParams params = layoutParams instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) layoutParams : null;
        // Each panel takes half of the width.
        if (params != null) {
            // Integer division: a value of 1081 gives a width of 540.
            params.width = ((Number) LazyConstants.firstLazy.getValue()).intValue() / 2;
        }
        container.setOnClickListener(new ActionClickListener(this, i10, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558740, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new PanelViewHolder(inflate);
    }
}
