package app.effects.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SubtitleBinding;

import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

public final class LutsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the binding's primary view; LutsAdapter sets its image, subtitle, colors and click
     * on every bind.
     */
    public final CustomImageSubtitleView effectView;

    public LutsViewHolder(SubtitleBinding binding) {
        super(binding.rootView);

        CustomImageSubtitleView effectView = binding.primary;
        this.effectView = effectView;
    }
}
