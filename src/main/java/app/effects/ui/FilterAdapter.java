/*
 * Lists filter previews as images, each in an inflated avatar_pair layout held by a
 * FilterViewHolder. Position 0 always shows a fixed no-effect icon. Other positions load the
 * preview.png for the filter name at that position through Glide. Every image gets an
 * ActionClickListener for its position.
 */
package app.effects.ui;

import app.animation2.ActionClickListener;
import app.creator.ui.CreateVideoActions;
import app.ui.binding.AvatarPairBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<String> filterItems;

    public final CreateVideoActions listener;

    public FilterAdapter(Context context,
                         ArrayList<String> filterItems,
                         CreateVideoActions listener) {
        super();
        this.context = context;
        this.filterItems = filterItems;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return filterItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        AvatarPairBinding binding = AvatarPairBinding.bind(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.avatar_pair, parent, false));
        return new FilterViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShapeableImageView imageView = ((FilterViewHolder) holder).imageView;

        if (position == 0) {
            // The name stored at index 0 is never read here.
            imageView.setImageResource(R.drawable.ic_no_effect);
        } else {
            Context context = this.context;
            // For example, a name of "glow" at position 2 gives
            // <filesDir>/bnb-resources/effects/glow/preview.png.
            String path = context.getFilesDir().getPath() + "/bnb-resources/effects/" + filterItems.get(position) + "/preview.png";
            com.bumptech.glide.Glide.with(context).load(path).into(imageView);
        }
        // This is set for position 0 as well, so the no-effect icon is clickable too.
        imageView.setOnClickListener(new ActionClickListener(this, position, 2));
    }
}
