/*
 * Routes effect-sheet picks and removals to the video view model, with the constant kind choosing
 * one of three behaviours: 0 for colour effects, 1 for face effects, where a LutEffect only
 * switches the view model's effect type, and any other value for LUT effects. The two-argument
 * constructor sets kind to 2. Selection shows or keeps the binding's slider, applies the effect
 * under the matching FilterType and binds the sheet's slider to it. Name removal hides the slider
 * and drops the effect by name.
 */
package app.creator.ui;

import app.capture.config.FilterType;
import effects.Effect2;
import effects.LutEffect;
import app.media2.BaseImageDecoder;

import app.ui.binding.SliderPanelBinding;
import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class EffectSelectionCallback implements EffectListener {
    /**
     * Fixed at construction; every method switches on it, and values other than 0 and 1 take the
     * LUT branch.
     */
    public final int kind;
    public final SliderPanelBinding binding;
    public final MediaEffectsListSheet sheet;

    public EffectSelectionCallback(SliderPanelBinding binding, MediaEffectsListSheet sheet, int i) {
        this.kind = i;
        this.binding = binding;
        this.sheet = sheet;
    }

    /**
     * Called with the name of an effect to drop. Kind 1 only null-checks the name, so face effects
     * are never removed here. Kinds 0 and 2 hide the slider before asking the view model to remove
     * the named effect under their own FilterType.
     */
    public final void onEffectNameSelected(String effectName) {
        int kind = this.kind;
        MediaEffectsListSheet sheet = this.sheet;
        SliderPanelBinding binding = this.binding;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(effectName, "effectName");
                Slider slider = binding.slider;
                Intrinsics.checkNotNullExpressionValue(slider, "slider");
                BaseImageDecoder.hide(slider);
                int i = MediaEffectsListSheet.DEFAULT_VALUE;
                sheet.getViewModel().removeEffect(effectName, FilterType.COLOR);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(effectName, "effectName");
                break;
            default:
                Intrinsics.checkNotNullParameter(effectName, "effectName");
                Slider slider2 = binding.slider;
                Intrinsics.checkNotNullExpressionValue(slider2, "slider");
                BaseImageDecoder.hide(slider2);
                int i2 = MediaEffectsListSheet.DEFAULT_VALUE;
                sheet.getViewModel().removeEffect(effectName, FilterType.LUTS);
                break;
        }
    }

    /**
     * Kind 0 shows the slider, applies the effect as COLOR and binds the slider. Kind 1 branches
     * on LutEffect: a LUT only sets the label to its name and sets the view model's effectType to
     * COLOR without applying anything, while any other effect is applied as FACE; both then bind
     * the slider. The default kind binds the slider before applying the effect as LUTS, the
     * reverse of kind 0's order.
     */
    public final void onEffectSelected(Effect2 effect) {
        int kind = this.kind;
        SliderPanelBinding binding = this.binding;
        MediaEffectsListSheet sheet = this.sheet;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(effect, "effect");
                Slider slider = binding.slider;
                Intrinsics.checkNotNullExpressionValue(slider, "slider");
                BaseImageDecoder.makeVisible(slider);
                int i = MediaEffectsListSheet.DEFAULT_VALUE;
                sheet.getViewModel().applyBeautyEffect(effect, FilterType.COLOR);
                sheet.bindSlider(effect);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(effect, "effect");
                if (effect instanceof LutEffect) {
                    binding.labelText.setText(effect.name);
                    int i2 = MediaEffectsListSheet.DEFAULT_VALUE;
                    CreateVideoViewModel viewModel = sheet.getViewModel();
                    FilterType effectType = FilterType.COLOR;
                    Intrinsics.checkNotNullParameter(effectType, "effectType");
                    viewModel.effectType.setValue(effectType);
                } else {
                    int i3 = MediaEffectsListSheet.DEFAULT_VALUE;
                    sheet.getViewModel().applyBeautyEffect(effect, FilterType.FACE);
                }
                sheet.bindSlider(effect);
                break;
            default:
                Intrinsics.checkNotNullParameter(effect, "effect");
                sheet.bindSlider(effect);
                sheet.getViewModel().applyBeautyEffect(effect, FilterType.LUTS);
                break;
        }
    }

    /**
     * Shortcut for the LUT behaviour: it takes its arguments in the opposite order and fixes kind
     * to 2.
     */
    public EffectSelectionCallback(MediaEffectsListSheet sheet, SliderPanelBinding binding) {
        this.kind = 2;
        this.sheet = sheet;
        this.binding = binding;
    }
}
