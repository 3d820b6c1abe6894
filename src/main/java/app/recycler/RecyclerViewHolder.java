package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invented name for RecyclerView.ViewHolder as the first commit's item animators (FadeItemAnimator) and
 * adapters over it see a row: the holder of one item view.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
