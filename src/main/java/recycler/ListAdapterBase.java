package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invented name for RecyclerView.Adapter over recycler.RecyclerViewHolder rows, as the media3-ui copies' lists
 * (SpeedAdapter) extend it: they create their holders with the parent typed as the RecyclerView it is.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerViewHolder> {

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
