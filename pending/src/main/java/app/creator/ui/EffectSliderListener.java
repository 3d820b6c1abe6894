package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import beauty.BeautyRepository;
import effects.Effect2;
import effects.LutEffect;
import effects.TextEffect;

public final class EffectSliderListener implements Ld.g_2 {
    public final MediaEffectsListSheet fragment;

    public EffectSliderListener(MediaEffectsListSheet mediaEffectsListSheet) {
        this.fragment = mediaEffectsListSheet;
    }

    @Override
    public final void a(Object slider, float value) {
        CreateVideoViewModel createVideoViewModel = this.fragment.getViewModel();
        Effect2 effect2 = createVideoViewModel.selectedBeautyEffect;
        // When no effect is selected, slider moves do nothing.
        if (effect2 != null) {
            // The stored intensity and the applied value are updated together so they match.
            effect2.intensity = value;
            effect2.applyIntensity(value);
            BeautyRepository beautyRepository = createVideoViewModel.beautyRepository;
            if (effect2 instanceof TextEffect) {
                TextEffect textEffect = (TextEffect) effect2;
                String text = textEffect.text;
                // An empty text is replaced by fallbackText before evaluation; a null text would
                // throw here.
                beautyRepository.evaluateScript(text.length() == 0 ? textEffect.fallbackText : text, textEffect.fontFamily);
            } else if (effect2 instanceof LutEffect) {
                LutEffect lutEffect = (LutEffect) effect2;
                String lutName = lutEffect.lutName;
                beautyRepository.evaluateScript(lutEffect.lutPath, lutName);
            }
        }
    }
}
