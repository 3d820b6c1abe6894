package app.effects.ui;

import D3.C0_2;

import app.ui.binding.SubtitleBinding;

import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

/**
 * Holds the view from the binding's secondary slot; ColorAdapter sets its image, subtitle, click
 * and overlay on every bind.
 */
public final class ColorViewHolder extends C0_2 {

    public final CustomImageSubtitleView effectView;

    public ColorViewHolder(SubtitleBinding binding) {
        super(binding.rootView);

        CustomImageSubtitleView effectView = binding.secondary;
        this.effectView = effectView;
    }
}
