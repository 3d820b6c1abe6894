package app.creator.ui;

import androidx.lifecycle.Observer;

import app.capture.config.FilterType;
import app.effects.ui.BeautyAdapter;
import app.effects.ui.LutsAdapter;
import app.ui.binding.SliderPanelBinding;

import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;

/**
 * Missing from the first commit (the effects sheet calls it CreateVideoUiObserver with kind 5, a name that the
 * recorder's pending observer of another form holds): it follows the recorder's effect type (EffectButtonListener
 * sets FACE or LUTS) and puts the matching list, makeup or colour filters, in the sheet's list.
 */
public final class EffectSheetObserver implements Observer<FilterType> {
    public final SliderPanelBinding binding;
    public final BeautyAdapter beautyAdapter;
    public final MediaEffectsListSheet sheet;
    public final LutsAdapter lutsAdapter;
    public final int kind;

    public EffectSheetObserver(SliderPanelBinding binding, BeautyAdapter beautyAdapter, MediaEffectsListSheet sheet, LutsAdapter lutsAdapter, int kind) {
        this.binding = binding;
        this.beautyAdapter = beautyAdapter;
        this.sheet = sheet;
        this.lutsAdapter = lutsAdapter;
        this.kind = kind;
    }

    @Override
    public void onChanged(FilterType effectType) {
        if (effectType == FilterType.FACE) {
            binding.recyclerView.setAdapter(beautyAdapter);
        } else if (effectType == FilterType.LUTS) {
            binding.recyclerView.setAdapter(lutsAdapter);
        }
    }
}
