package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invented name for RecyclerView.ViewHolder, the base of the first commit's list view holders;
 * it hands the item view straight on.
 */
public abstract class RecyclerViewHolder extends D3.C0_2 {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
