/*
 * Handles taps on one of the effects sheet's buttons, fixed by the index given at construction, by
 * changing state in the sheet's view model. Index 1 sets the effect type to LUTS. Index 2 resets
 * every applied effect, removes each from the beauty repository, then empties the list and clears
 * the selected beauty effect. Index 0 and any other value set the type to FACE. The view model is
 * fetched from the sheet on each click.
 */
package app.creator.ui;

import android.view.View;

import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import java.util.ArrayList;

import effects.Effect2;
import app.capture.config.FilterType;

public final class EffectButtonListener implements View.OnClickListener {
    /**
     * Decides which branch onClick takes, so each button needs its own listener instance.
     */
    public final int index;
    public final MediaEffectsListSheet sheet;

    public EffectButtonListener(MediaEffectsListSheet mediaEffectsListSheet, int index) {
        this.index = index;
        this.sheet = mediaEffectsListSheet;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MediaEffectsListSheet mediaEffectsListSheet = this.sheet;
        switch (index) {
            default: {
                CreateVideoViewModel model = mediaEffectsListSheet.getViewModel();
                FilterType filterType = FilterType.FACE;
                model.effectType.setValue(filterType);
                return;
            }
            case 2: {
                // Release every applied effect and drop it from the beauty repository.
                CreateVideoViewModel model = mediaEffectsListSheet.getViewModel();
                ArrayList appliedEffects = model.appliedEffects;
                // Each pair carries the effect as its second element; the first element is not
                // read here.
                for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) appliedEffects) {
                    ((Effect2) pair.getSecond()).reset();
                    Effect2 effect = (Effect2) pair.getSecond();
                    model.beautyRepository.removeEffect(effect);
                }
                // Cleared only after the loop, since removing entries while iterating the same
                // ArrayList would throw ConcurrentModificationException.
                appliedEffects.clear();
                // With no selection, the slider listener stops changing any effect until a new one
                // is selected.
                model.selectedBeautyEffect = null;
                return;
            }
            case 1: {
                CreateVideoViewModel model = mediaEffectsListSheet.getViewModel();
                FilterType filterType = FilterType.LUTS;
                model.effectType.setValue(filterType);
                return;
            }
            // Case 0 falls out of the switch into the same FACE selection that the default case
            // makes.
            case 0:
        }
        CreateVideoViewModel model = mediaEffectsListSheet.getViewModel();
        FilterType filterType = FilterType.FACE;
        model.effectType.setValue(filterType);
    }
}
