/*
 * Applies slider moves to the view model's currently selected beauty effect, doing nothing when no
 * effect is selected. The value is stored on the effect and applied to it. It is then passed to
 * the beauty repository as a script call for text and LUT effects only. Text effects use their
 * strength key, or their key when the strength key is empty, with their value text. LUT effects
 * use their key and colour name.
 */
package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import notification.NotificationParams;
import effects.Effect2;
import effects.LutEffect;
import effects.TextEffect;

public final class EffectSliderListener implements com.google.android.material.slider.Slider.OnChangeListener {
    public final MediaEffectsListSheet fragment;

    public EffectSliderListener(MediaEffectsListSheet mediaEffectsListSheet) {
        this.fragment = mediaEffectsListSheet;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
        CreateVideoViewModel createVideoViewModel = this.fragment.getViewModel();
        Effect2 effect2 = createVideoViewModel.selectedBeautyEffect;
        if (effect2 != null) {
            // The value is stored on the effect before it is applied, so the field matches the
            // applied intensity.
            effect2.intensity = value;
            effect2.applyIntensity(value);
            NotificationParams beautyRepository = createVideoViewModel.beautyRepository;
            if (effect2 instanceof TextEffect) {
                TextEffect textEffect = (TextEffect) effect2;
                String text = textEffect.strengthKey;
                beautyRepository.evaluateScript(text.length() == 0 ? textEffect.key : text, textEffect.valueText);
            } else if (effect2 instanceof LutEffect) {
                LutEffect lutEffect = (LutEffect) effect2;
                String lutName = lutEffect.colorName;
                beautyRepository.evaluateScript(lutEffect.key, lutName);
            }
        }
    }
}
