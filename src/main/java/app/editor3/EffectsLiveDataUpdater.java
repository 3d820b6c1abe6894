/*
 * Observer callback that refreshes a MediatorLiveData with the list that
 * ArEffectsViewModel.buildEffectList makes from loaded AR effects. Kind 0 receives an
 * EffectsLoadingResult and updates only on Success. Any other kind receives a Set and rebuilds
 * from the view model's current arEffects value, so a change in that set re-runs the build against
 * the effects already loaded.
 */
package app.editor3;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;
import java.util.Set;

import app.result2.EffectsLoadingResult;
import app.result2.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EffectsLiveDataUpdater extends Lambda implements Function1 {
    public final int kind;
    public final MediatorLiveData liveData;
    /**
     * Passed to buildEffectList and, for kinds other than 0, read for its current arEffects value.
     */
    public final ArEffectsViewModel viewModel;

    public EffectsLiveDataUpdater(MediatorLiveData liveData, ArEffectsViewModel arEffectsViewModel, int i) {
        super(1);
        this.kind = i;
        this.liveData = liveData;
        this.viewModel = arEffectsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MediatorLiveData target = this.liveData;
        ArEffectsViewModel arEffectsViewModel = this.viewModel;
        switch (i) {
            case 0:
                EffectsLoadingResult effectsLoadingResult = (EffectsLoadingResult) obj;
                // Results that are not Success leave the LiveData value as it is.
                if (effectsLoadingResult instanceof Success) {
                    target.setValue(ArEffectsViewModel.buildEffectList(arEffectsViewModel, (List) ((Success) effectsLoadingResult).data));
                }
                break;
            default:
                Set set = (Set) obj;
                EffectsLoadingResult effectsLoadingResult2 = (EffectsLoadingResult) arEffectsViewModel.arEffects.getValue();
                // Fall back to an empty list unless effects were loaded.
                List list = kotlin.collections.EmptyList.INSTANCE;
                if (effectsLoadingResult2 != null) {
                    List loaded;
                    if (effectsLoadingResult2 instanceof Success) {
                        loaded = (List) ((Success) effectsLoadingResult2).data;
                    } else {
                        loaded = list;
                    }
                    // A Success carrying null data also ends with the empty list; only non-null
                    // data replaces it.
                    if (loaded != null) {
                        list = loaded;
                    }
                }
                // setValue must run on the main thread, as for any LiveData.
                target.setValue(ArEffectsViewModel.buildEffectList(arEffectsViewModel, list));
                break;
        }
        return unit;
    }
}
