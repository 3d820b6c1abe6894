package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invented name for RecyclerView.Adapter over the first commit's view holders (AppearanceGridAdapter); its
 * subclasses create their holders with the parent typed as the RecyclerView it is.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
