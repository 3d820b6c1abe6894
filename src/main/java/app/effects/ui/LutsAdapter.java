/*
 * Lists the items of a LutsItem list, each in an inflated subtitle layout held by a
 * LutsViewHolder. Position 0 shows a fixed bg_video image and marks selection through its
 * background. Other positions load the drawable whose resource name equals the effect name. Every
 * item then gets its name as the subtitle, a SelectionClickListener for its position and item, and
 * a text color and foreground overlay that depend on whether it is selected.
 */
package app.effects.ui;


import app.audio.adapter.SelectionClickListener;
import app.creator.ui.EffectListener;
import app.creator.ui.EffectSelectionCallback;
import app.ui.binding.SubtitleBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;
import com.app.mizmiz.domain.model.LutsItem;
import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

import java.util.ArrayList;
import java.util.List;

public final class LutsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<LutsItem> items;

    public final EffectListener listener;

    public LutsAdapter(Context context,
                       List<LutsItem> items,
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
        return new LutsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LutsViewHolder viewHolder = (LutsViewHolder) holder;
        final LutsItem item = items.get(position);
        CustomImageSubtitleView effectView = viewHolder.effectView;
        String title = item.getLutsEffect().name;

        if (position == 0) {
            effectView.setImageDrawable(R.drawable.bg_video);
            if (item.isSelected()) effectView.setBackground(R.drawable.white_border_pill_background);
            else effectView.setBackground(R.drawable.bg_gray);
        } else {
            // The preview drawable is looked up by the effect's name.
            Context context = effectView.getContext();
            // getIdentifier returns 0 when no drawable of that name exists in the app package, so
            // an effect name such as "warm" needs a drawable resource named warm.
            int drawableId = context.getResources().getIdentifier(items.get(position).getLutsEffect().name, "drawable", effectView.getContext().getPackageName());
            effectView.setImageDrawable(drawableId);
            // Clearing the background removes any selection pill left from position 0 when a
            // recycled view lands here.
            effectView.imageView.setBackground(null);
        }

        effectView.setSubtitle(title);
        effectView.setOnClickListener(new SelectionClickListener(this, position, item, 2));

        // Both branches reset the text color and the foreground, so recycled views don't carry the
        // previous item's selection look.
        if (item.isSelected()) {
            effectView.setTextColor(R.color.black);
            effectView.setForegroundImg(R.drawable.bg_overlay);
        } else {
            effectView.setTextColor(R.color.white);
            effectView.imageView.setForeground(null);
        }
    }
}
