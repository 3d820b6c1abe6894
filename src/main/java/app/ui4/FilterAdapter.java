/*
 * Shows FilterItem previews in a RecyclerView, loading each preview image with Glide from the
 * app's files directory and marking the selected item with a background. Clicks go to a
 * ViewClickListener built from this adapter, the holder, the item and its image view, and the
 * adapter remembers the image view of the last selected item it bound.
 */
package app.ui4;

import recycler.RecyclerViewHolder;

import app.animation2.ViewClickListener;
import app.creator.ui.FiltersSheetRef;
import app.ui.binding.AvatarPairBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mizmiz.domain.model.FilterItem;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final Context context;
    public final List items;
    public final FiltersSheetRef listener;
    /**
     * Set during binding to the image view of the most recently bound selected item; binding an
     * unselected item does not clear it.
     */
    public ShapeableImageView selectedImageView;

    public FilterAdapter(Context context, List items, FiltersSheetRef listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) recyclerViewHolder;
        FilterItem item = (FilterItem) this.items.get(i);
        Context context = this.context;
        // The path is files dir + "/bnb-resources/effects/" + filter + "/preview.png"; for a files
        // dir of /data/files and filter "glow" it is
        // /data/files/bnb-resources/effects/glow/preview.png.
        com.bumptech.glide.Glide.with(context).load(context.getFilesDir().getPath() + "/bnb-resources/effects/" + item.getFilter() + "/preview.png").into(filterViewHolder.imageView);
        ShapeableImageView imageView = filterViewHolder.imageView;
        imageView.setOnClickListener(new ViewClickListener(this, filterViewHolder, item, imageView, 3));
        if (item.getSelected()) {
            imageView.setBackgroundResource(2131231516);
            this.selectedImageView = filterViewHolder.imageView;
        } else {
            // Recycled views can still carry the selection background from an earlier item, so
            // unselected items clear it here.
            imageView.setBackground(null);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        eg.c_2.E(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558598, parent, false);
        AvatarPairBinding binding = AvatarPairBinding.bind(view);
        eg.c_2.D(binding, "inflate(...)");
        return new FilterViewHolder(binding);
    }
}
