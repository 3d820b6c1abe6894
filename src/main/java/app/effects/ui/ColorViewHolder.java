package app.effects.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SubtitleBinding;

import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

/**
 * Holds the view from the binding's primary slot; ColorAdapter sets its image, subtitle, click
 * and overlay on every bind.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final CustomImageSubtitleView effectView;

    public ColorViewHolder(SubtitleBinding binding) {
        super(binding.rootView);

        CustomImageSubtitleView effectView = binding.primary;
        this.effectView = effectView;
    }
}
