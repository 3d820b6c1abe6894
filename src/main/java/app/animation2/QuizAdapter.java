package app.animation2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerViewHolder;

/**
 * Invented name for RecyclerView's ListAdapter over the first commit's view holders; its
 * subclasses hand it the shared diff callback (com.airbnb.epoxy.t_2) and create their holders
 * with the parent typed as the RecyclerView it is.
 */
public abstract class QuizAdapter extends ListAdapter<Object, RecyclerViewHolder> {

    public QuizAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /** submitList under the first commit's name (SelectionLambda hands the PiP grid its actions). */
    public final void y(java.util.List list) {
        submitList(list);
    }
}
