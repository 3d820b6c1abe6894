package app.album;

import androidx.lifecycle.Observer;

import app.result2.EffectsLoadingResult;
import app.result2.Success;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import java.util.List;

/**
 * ArEffectHandler's effectLoader and effectsObserver, as CameraViewModel calls them (load() when the config names the
 * colour effects, removeObserver on clear); nowhere in the first commit. load() marks the effects as loading, has the
 * repository fetch the AR cloud's list into the effects table (as the editor's reloadEffects does), takes the table's
 * effects that the fetch answers and observes the table; a loaded list is split by type: the AR effects (1001, the
 * handler's masks, whose key names one, "Beauty") are the masks, any other type a colour filter; the handler's last
 * effect is the one named by its key (as the first commit's effects observer, ObserverDispatcher kind 4, finds it) and
 * the lists are published.
 */
public final class EffectLoader implements Observer<EffectsLoadingResult> {
    public final ArEffectHandler handler;

    public EffectLoader(ArEffectHandler handler) {
        this.handler = handler;
    }

    public void load() {
        handler.effectsLoadingLive.setValue(Boolean.TRUE);
        // As the editor's reloadEffects does: the AR cloud's list into the effects table, which is observed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(handler),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> EffectLoaderFetchKt.fetch(this, (kotlin.coroutines.Continuation) continuation));
        handler.arEffectsRepository.observeEffects().observeForever(this);
    }

    @Override
    public void onChanged(EffectsLoadingResult result) {
        handler.effectsLoadingLive.setValue(Boolean.FALSE);
        if (!(result instanceof Success)) {
            return;
        }
        handler.colorFilterEffects.clear();
        handler.maskEffects.clear();
        handler.lastEffect = null;
        for (ArEffect effect : (List<ArEffect>) ((Success) result).data) {
            (effect.getTypeId() == 1001 ? handler.maskEffects : handler.colorFilterEffects).add(effect);
            if (effect.getName().equals(handler.arEffectsKey)) {
                handler.lastEffect = effect;
            }
        }
        handler.colorFiltersLive.setValue(List.copyOf(handler.colorFilterEffects));
        handler.masksLive.setValue(List.copyOf(handler.maskEffects));
        handler.isMaskAllowedLive.setValue(!handler.maskEffects.isEmpty());
        handler.refreshSortedEffects();
    }
}
