package app.animation2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import recycler.RecyclerViewHolder;

/**
 * Invented name for RecyclerView's ListAdapter over the first commit's view holders; its
 * subclasses hand it the shared diff callback (com.airbnb.epoxy.t_2).
 */
public abstract class QuizAdapter extends ListAdapter<Object, RecyclerViewHolder> {

    public QuizAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
