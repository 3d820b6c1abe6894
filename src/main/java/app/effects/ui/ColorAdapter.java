package app.effects.ui;

import app.audio.adapter.SelectionClickListener;
import app.creator.ui.EffectListener;
import app.creator.ui.EffectSelectionCallback;
import app.ui.binding.SubtitleBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;
import com.app.mizmiz.domain.model.ColorItem;
import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the color effect list.
 *
 * <p>The first item (index 0) shows a fixed image and marks its selection with its
 * background; all other items show the drawable from {@link ColorItem#getColorEffect()}.
 *
 * <p>Selection state is read from {@link ColorItem#isSelected()}.
 */
public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the item count and bindings follow the caller's list as it changes.
     */
    public final List<ColorItem> items;

    /** Listener passed to the click handler of each item. */
    public final EffectListener listener;

    public ColorAdapter(Context context,
                        ArrayList<ColorItem> items,
                        EffectSelectionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() { return items.size(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        SubtitleBinding binding = SubtitleBinding.bind(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.subtitle, parent, false));
        return new ColorViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        // position must lie in 0..items.size()-1, because a() reports the list size; get throws
        // otherwise.
        final ColorItem item = items.get(position);
        CustomImageSubtitleView effectView = viewHolder.effectView;
        // The title is read before the branch, so the fixed first item gets its effect's name as
        // its subtitle too.
        String title = item.getColorEffect().name;

        if (position == 0) {
            // The first item shows a fixed image instead of its effect's drawable.
            effectView.setImageDrawable(R.drawable.bg_video);
            if (item.isSelected()) effectView.setBackground(R.drawable.white_border_pill_background);
            else effectView.setBackground(R.drawable.bg_gray);
        } else {
            effectView.setImageDrawable(item.getColorEffect().icon);
            effectView.imageView.setBackground(null);
        }

        effectView.setSubtitle(title);
        // The click passes the position, the item and 1; LutsAdapter passes 2 to the same listener
        // type.
        effectView.setOnClickListener(new SelectionClickListener(this, position, item,1));

        // Both branches set the foreground, so a recycled view never keeps the overlay of a
        // selected item it showed before.
        if (item.isSelected()) effectView.setForegroundImg(R.drawable.bg_overlay);
        else effectView.imageView.setForeground(null);
    }
}
