/*
 * Keeps the binding's subtitleView, with the binding root as the item view, so BeautyAdapter can
 * restyle it on every bind without a new lookup.
 */
package app.effects.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SubtitleViewBinding;

import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

public final class BeautyViewHolder extends RecyclerView.ViewHolder {

    public final CustomImageSubtitleView effectView;

    public BeautyViewHolder(SubtitleViewBinding binding) {
        super(binding.rootView);

        CustomImageSubtitleView effectView = binding.subtitleView;
        this.effectView = effectView;
    }
}
