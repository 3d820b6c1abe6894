/*
 * Shows a list of beauty effects in a RecyclerView, with one inflated subtitle_view per item held
 * by a BeautyViewHolder. Each bind sets the item's icon and name, attaches an ActionClickListener
 * for that position, and styles the view by the item's selected flag.
 */
package app.effects.ui;


import app.animation2.ActionClickListener;
import app.creator.ui.EffectListener;
import app.creator.ui.EffectSelectionCallback;
import app.ui.binding.SubtitleViewBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;
import com.app.mizmiz.domain.model.BeautyItem;
import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

import java.util.ArrayList;
import java.util.List;

public final class BeautyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<BeautyItem> items;

    public final EffectListener listener;

    public BeautyAdapter(Context context,
                         List<BeautyItem> items,
                         EffectSelectionCallback listener) {
        // The caller's list is kept as is, so counts and binds read its current contents.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() { return items.size(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        SubtitleViewBinding binding = SubtitleViewBinding.bind(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.subtitle_view, parent, false));
        return new BeautyViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeautyViewHolder viewHolder = (BeautyViewHolder) holder;
        int effectRes = items.get(position).getBeautyEffect().icon;
        CustomImageSubtitleView effectView = viewHolder.effectView;

        effectView.setImageDrawable(effectRes);
        effectView.setSubtitle(items.get(position).getBeautyEffect().name);
        effectView.setOnClickListener(new ActionClickListener(this, position, 1));

        // Both branches set the background and the text color, so a recycled view never keeps the
        // other state's styling. Selected items get a white pill border with black text.
        if (items.get(position).isSelected()) {
            effectView.setBackground(R.drawable.white_border_pill_background);
            effectView.setTextColor(R.color.black);
        } else {
            effectView.setBackground(R.drawable.bg_gray);
            effectView.setTextColor(R.color.white);
        }
    }
}
