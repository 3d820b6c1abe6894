package app.effects.ui;

import D3.C0_2;

import app.ui.binding.SubtitleBinding;

import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

public final class LutsViewHolder extends C0_2 {

    /**
     * Holds the binding's secondary view; LutsAdapter sets its image, subtitle, colors and click
     * on every bind.
     */
    public final CustomImageSubtitleView effectView;

    public LutsViewHolder(SubtitleBinding binding) {
        super(binding.rootView);

        CustomImageSubtitleView effectView = binding.secondary;
        this.effectView = effectView;
    }
}
