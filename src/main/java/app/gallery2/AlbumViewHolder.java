/*
 * Holds one inflated album row and the AlbumAdapter that created it, so binding can reach that
 * adapter's image loader and use the adapter when it builds the row's click listener.
 */
package app.gallery2;

import recycler.RecyclerViewHolder;

import android.view.View;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumViewHolder extends RecyclerViewHolder {
    public static final int viewType = 0;
    public final AlbumAdapter adapter;

    public AlbumViewHolder(AlbumAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        new LinkedHashMap();
    }

    public final View getItemView() {
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return itemView;
    }
}
