package app.effects.ui;

import D3.C0_2;
import D3.d0_2;

import app.audio.adapter.SelectionClickListener;
import app.creator.ui.EffectListener;
import app.creator.ui.EffectSelectionCallback;
import app.ui.binding.SubtitleBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mizmiz.R;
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
public final class ColorAdapter extends d0_2 {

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
    public final int a() { return items.size(); }

    @Override
    public final C0_2 j(RecyclerView parent, int viewType) {
        SubtitleBinding binding = SubtitleBinding.bind(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.subtitle, parent, false));
        return new ColorViewHolder(binding);
    }

    @Override
    public final void h(C0_2 holder, final int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        // position must lie in 0..items.size()-1, because a() reports the list size; get throws
        // otherwise.
        final ColorItem item = items.get(position);
        CustomImageSubtitleView effectView = viewHolder.effectView;
        // The title is read before the branch, so the fixed first item gets its effect's name as
        // its subtitle too.
        String title = item.getColorEffect().displayName;

        if (position == 0) {
            // The first item shows a fixed image instead of its effect's drawable.
            effectView.setImageDrawable(R.drawable.bg_video);
            if (item.isSelected()) effectView.setBackground(R.drawable.white_border_pill_background);
            else effectView.setBackground(R.drawable.bg_gray);
        } else {
            effectView.setImageDrawable(item.getColorEffect().iconRes);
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
