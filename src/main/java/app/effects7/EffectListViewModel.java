package app.effects7;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.analytics.external.ExternalAnalyticsDispatcher;
import app.analytics.external.ExternalEvent;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.effects.CheckableArEffect;

import java.util.ArrayList;
import java.util.List;

import ordering.OrderProvider;

/**
 * The base of the AR effect lists (the camera's ArEffectHandler, the editor's ArEffectsViewModel); nowhere in the
 * first commit. Written from its subclasses' calls: the constructor (context, the colour filters' order, the SDK's
 * analytics), logEvent (an effect event to those analytics) and buildEffectItems, which makes the shown list of colour filters then masks, each marked as the
 * current selection or not, the default one not to be unchecked.
 */
public abstract class EffectListViewModel extends ViewModel {
    public final Context context;
    public final OrderProvider colorFilterOrderProvider;
    public final ExternalAnalyticsDispatcher externalSdkAnalyticsDispatcher;

    public EffectListViewModel(Context context, OrderProvider colorFilterOrderProvider,
                               ExternalAnalyticsDispatcher externalSdkAnalyticsDispatcher) {
        this.context = context;
        this.colorFilterOrderProvider = colorFilterOrderProvider;
        this.externalSdkAnalyticsDispatcher = externalSdkAnalyticsDispatcher;
    }

    /** An effect event for the SDK's analytics (ApplyEffectCoroutine's "mask_downloaded", "mask_applied"). */
    public final void logEvent(String event, String effectName, String screen) {
        this.externalSdkAnalyticsDispatcher.dispatch(new ExternalEvent(event, effectName, screen));
    }

    /** The effect type the list shows (`DispatchLambda` kind 22 makes an effect of it; ArEffect's default type). */
    public int typeId = 1001;

    /** The effect the list applies next (applyCurrentEffect), set by the editor and the camera. */
    public com.fenriro.sdk.arcloud.data.source.model.ArEffect currentEffect;

    /** The name of an effect to apply as soon as the list holds it (the editor's effects list waits on it). */
    public final androidx.lifecycle.MutableLiveData<String> pendingEffectName = new androidx.lifecycle.MutableLiveData<>();

    /** The empty effect: no filter or mask (an empty uri). */
    public com.fenriro.sdk.arcloud.data.source.model.ArEffect defaultEffect() {
        return new com.fenriro.sdk.arcloud.data.source.model.ArEffect();
    }

    /** Applies currentEffect. */
    public abstract void applyCurrentEffect();

    /** The loaded effects (ObserverDispatcher kinds 4 and 7): setEffects stores them, publishState sends them again. */
    public final androidx.lifecycle.MutableLiveData<List> effectsState = new androidx.lifecycle.MutableLiveData<>();

    public void setEffects(List effects) {
        effectsState.setValue(effects);
    }

    public void publishState() {
        effectsState.setValue(effectsState.getValue());
    }

    public static ArrayList<CheckableArEffect> buildEffectItems(List<ArEffect> colorFilters, ArEffect current,
                                                                ArEffect defaultEffect, List<ArEffect> masks) {
        ArrayList<CheckableArEffect> items = new ArrayList<>();
        for (List<ArEffect> effects : List.of(colorFilters, masks)) {
            for (ArEffect effect : effects) {
                items.add(new CheckableArEffect(effect, effect.equals(current), effect.equals(defaultEffect), false));
            }
        }
        return items;
    }
}
