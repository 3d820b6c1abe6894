/*
 * Holds the camera screen's AR effect choice. It keeps the loaded colour filter and mask lists,
 * the selected effect and a lazily built default effect, and it drives the camera SDK's render
 * controller. applyEffect(ArEffect) stores the selection first. It then clears the effect for an
 * empty URI or for a Background effect the editor licence forbids; otherwise it writes the effect
 * URI into the controller and checks the effect's config.json for a user text area. clearEffect
 * sends message 20 to the SDK callback and resets both flags. getCurrentMask,
 * getCurrentColorFilter and refreshSortedEffects all compare against the same default instance.
 */
package app.album;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.ObserverDispatcher;

import app.actions.DispatchLambda;
import app.core.common.Event;
import app.analytics.external.ExternalAnalyticsDispatcher;
import app.dialog.OneShotValue;
import app.effects7.EffectListViewModel;
import app.haptics.EffectHolder;
import basics.EndpointProvider;
import kotlin.Lazy;
import basics.LazyMode;
import kotlin.Unit;
import camera.CameraCallback;
import camera.CameraSdkHolder;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import editor.session.EmptyReleasable;
import effects.repo.ColorFilterList;
import app.coroutines.CoroutineLauncher;
import app.license.LicenseReporter;
import ordering.OrderProvider;
import kotlin.jvm.internal.Intrinsics;
import support.LazySupport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class ArEffectHandler extends EffectListViewModel {
    /**
     * The selection. applyEffect sets it before any check, so it stays set even when that call
     * ends by clearing the effect. The constructor starts it as the default effect, and
     * clearEffect leaves it untouched.
     */
    public ArEffect selectedEffect2;
    public final ColorFilterList arEffectsRepository;
    public final String arEffectsKey;
    public final String arEffectsPath;
    /**
     * Only dismissBackgroundWarning uses this, and it reads the content as a OneShotValue holding
     * a Boolean.
     */
    public final h0_2 backgroundWarningLiveData = new h0_2();
    /**
     * Colour filter list. ArrayList.contains on it, which uses equals, decides
     * getCurrentColorFilter.
     */
    public final ArrayList colorFilterEffects;
    public final CameraSdkHolder sdkManagerProvider;
    public final CoroutineDispatcher ioDispatcher;
    public ArEffect lastEffect;
    public final h0_2 flagLiveData;
    /**
     * Built from DefaultEffectFactory.INSTANCE, whose variant 0 yields a new empty ArEffect. A
     * Kotlin Lazy keeps its first value, so every getDefaultEffect call returns that one object
     * and equality checks against it stay stable.
     */
    public final EndpointProvider defaultEffectLazy;
    public final EmptyReleasable effectPlayerActionDataManager;
    /**
     * Receives the item list that refreshSortedEffects builds from both effect lists, the
     * selection and the default.
     */
    public final h0_2 sortedEffectsLiveData;
    /**
     * Receives true when the selection differs from the default effect; clearEffect always gives
     * it false.
     */
    public final h0_2 hasChangesLiveData;
    /**
     * Mask list. Membership here decides getCurrentMask, and the id or name lookup in
     * applyEffect(String, String, String) scans only this list.
     */
    public final ArrayList maskEffects;
    public final OrderProvider maskOrderProvider;

    public final h0_2 unusedLiveData;
    /**
     * Built on its first read in applyEffect, by DispatchLambda kind 17 under LazyMode.NONE; that
     * read is cast to FloatEncodingPredicate.
     */
    public final Lazy sdkConfigLazy;
    public final ObserverDispatcher sdkObserver;
    /** The effects' loading error, one event a failure (ObserverDispatcher kind 4). */
    public final androidx.lifecycle.MutableLiveData errorLiveData = new androidx.lifecycle.MutableLiveData();

    public final h0_2 resultLiveData;

    public ArEffectHandler(Context context,
                           CameraSdkHolder sdkManagerProvider,
                           String arEffectsPath, String arEffectsKey,
                           ColorFilterList arEffectsRepository,
                           CoroutineDispatcher ioDispatcher,
                           OrderProvider colorFilterOrderProvider, OrderProvider maskOrderProvider,
                           EmptyReleasable effectPlayerActionDataManager,
                           ExternalAnalyticsDispatcher externalSdkAnalyticsDispatcher) {
        // The colour filter order provider and the analytics dispatcher go to the base list model;
        // the mask order provider is kept in this class.
        super(context, colorFilterOrderProvider, externalSdkAnalyticsDispatcher);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkManagerProvider, "sdkManagerProvider");
        Intrinsics.checkNotNullParameter(arEffectsRepository, "arEffectsRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(colorFilterOrderProvider, "colorFilterOrderProvider");
        Intrinsics.checkNotNullParameter(maskOrderProvider, "maskOrderProvider");

        Intrinsics.checkNotNullParameter(effectPlayerActionDataManager, "effectPlayerActionDataManager");
        Intrinsics.checkNotNullParameter(externalSdkAnalyticsDispatcher, "externalSdkAnalyticsDispatcher");
        this.ioDispatcher = ioDispatcher;
        this.maskOrderProvider = maskOrderProvider;
        this.effectPlayerActionDataManager = effectPlayerActionDataManager;

        this.sortedEffectsLiveData = new h0_2();
        this.hasChangesLiveData = new h0_2();
        this.unusedLiveData = new h0_2();


        // Starts as a false OneShotValue. applyEffect replaces it with whether the effect has a
        // user text area, and clearEffect puts false back.
        this.flagLiveData = new h0_2(new OneShotValue(Boolean.FALSE));
        this.resultLiveData = new h0_2();


        // The lazy must exist before selectedEffect2 is read from it below, so it is created
        // before the selection is set.
        this.defaultEffectLazy = LazySupport.lazyDefault(DefaultEffectFactory.INSTANCE);
        this.colorFilterEffects = new ArrayList<ArEffect>();
        this.maskEffects = new ArrayList<ArEffect>();
        this.selectedEffect2 = this.getDefaultEffect();


        this.sdkManagerProvider = sdkManagerProvider;
        this.arEffectsPath = arEffectsPath;
        this.arEffectsKey = arEffectsKey;
        this.arEffectsRepository = arEffectsRepository;
        // Nothing runs here; the DispatchLambda only runs when applyEffect first calls getValue.
        this.sdkConfigLazy = LazySupport.lazyWithMode(LazyMode.NONE, new DispatchLambda(this, 17));
        this.sdkObserver = new ObserverDispatcher(this, 4);
    }


    /**
     * The selection is stored before any check, so the text-area lookup and the final default
     * comparison both see the new effect. For example, if the effect's config.json lists a first
     * user text area "top", hasArea is true, flagLiveData gets OneShotValue(true), and the effect
     * URI string is written to the controller again.
     */
    public final void applyEffect(ArEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        this.selectedEffect2 = effect;
        Uri uri = Uri.parse(effect.getUri());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");

        // A URI equal to Uri.EMPTY leaves nothing to apply, so the effect is cleared instead, and
        // the method still reaches the change flag at the end.
        if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
            clearEffect();
        } else {
            EmptyReleasable emptyReleasable = this.effectPlayerActionDataManager;
            emptyReleasable.getClass();


            // Background is matched by its exact name. If the editor licence lacks
            // supportsBgSeparation, the effect is cleared, a warning is logged and the method
            // returns early. It passes the change flag itself first, because the early return
            // skips the shared final step.
            if (Intrinsics.areEqual(effect.getName(), "Background")) {
                LicenseReporter reporter = LicenseReporter.INSTANCE;
                if (!LicenseReporter.getEditorLicense().supportsBgSeparation) {
                    clearEffect();
                    Log.w("BaseArEffectHandler", "Feature " + effect.getName() + " is not allowed in your plan. Please contact Fenriro sales manager");
                    this.hasChangesLiveData.i(!Intrinsics.areEqual(this.selectedEffect2, this.getDefaultEffect()));
                    return;
                }
            }

            CameraSdkHolder sdkHolder = this.sdkManagerProvider;
            com.fenriro.android.sdk.camera.RenderController sdkManager = sdkHolder.getSdkManager();
            String effectUriString = effect.getUri();
            // Reading the lazy value creates the SDK config on first use.
            FloatEncodingPredicate sdkConfig = (FloatEncodingPredicate) this.sdkConfigLazy.getValue();
            sdkManager.settings.getClass();
            sdkManager.e = effectUriString;

            Uri effectUri = Uri.parse(effect.getUri());
            Intrinsics.checkNotNullExpressionValue(effectUri, "parse(this)");
            com.fenriro.android.sdk.camera.RenderController areaSdkManager = sdkHolder.getSdkManager();
            areaSdkManager.eventSource.getClass();
            // hasArea is true only when config.json can be read and its first userTextAreas entry
            // has a non-empty area; a read or parse failure gives null, and so false.
            boolean hasArea = !TextUtils.isEmpty(EffectHostCallbacks.readUserTextArea(effectUri));

            this.flagLiveData.i(new OneShotValue(Boolean.valueOf(hasArea)));
            // The area is read again from selectedEffect2, which is the same effect at this point.
            // The URI string is written again only when that area is non-empty.
            if (hasArea) {
                com.fenriro.android.sdk.camera.RenderController textSdkManager = sdkHolder.getSdkManager();
                Uri uri3 = Uri.parse(this.selectedEffect2.getUri());
                Intrinsics.checkNotNullExpressionValue(uri3, "parse(this)");
                textSdkManager.eventSource.getClass();
                String readUserTextArea = EffectHostCallbacks.readUserTextArea(uri3);
                if (!TextUtils.isEmpty(readUserTextArea)) {
                    uri3.toString();
                    textSdkManager.settings.getClass();
                    Intrinsics.checkNotNullParameter(readUserTextArea, "area");
                    textSdkManager.e = uri3.toString();
                }
            }
        }
        // Reached on both the empty-URI path and the applied path; because ArEffect equality
        // decides, reapplying the default effect gives false.
        this.hasChangesLiveData.i(!Intrinsics.areEqual(this.selectedEffect2, this.getDefaultEffect()));
    }

    /**
     * Resets to no effect. resultLiveData gets an EffectHolder around a new empty AppliedEffect,
     * the SDK callback (when one exists) gets message 20 and the stored URI string is dropped, and
     * both flags go back to false.
     */
    public final void clearEffect() {
        this.resultLiveData.i(new EffectHolder(new com.fenriro.sdk.core.effects.AppliedEffect()));
        com.fenriro.android.sdk.camera.RenderController sdkManager = this.sdkManagerProvider.getSdkManager();
        CameraCallback callback = sdkManager.b();
        // With no callback, nothing is sent and the controller keeps its URI string.
        if (callback != null) {
            // The callback is cast to android.os.Handler, so any other callback type throws
            // ClassCastException here.
            Handler handler = (Handler) callback;
            handler.sendMessage(handler.obtainMessage(20));
            sdkManager.e = null;
        }
        h0_2 hasChangesLiveData = this.hasChangesLiveData;
        Boolean preview = Boolean.FALSE;
        hasChangesLiveData.i(preview);
        this.flagLiveData.i(new OneShotValue(preview));
    }

    /**
     * Hands the given scripts to the camera SDK's effect player, in order (the camera view model's second form stops a
     * mask's music and interactive parts with it; an empty list sends nothing). Written from its callers.
     */
    public final void stopEffects(List<String> scripts) {
        for (String script : scripts) {
            sdkManagerProvider.getSdkManager().evalJs(script);
        }
    }

    /**
     * Only a warning whose value is true is replaced, with a false OneShotValue. Null or false
     * content is left alone, so repeated calls post nothing more.
     */
    public final void dismissBackgroundWarning() {
        OneShotValue backgroundWarningValue = (OneShotValue) this.backgroundWarningLiveData.d();
        if (backgroundWarningValue != null && ((Boolean) backgroundWarningValue.value).booleanValue()) {
            this.backgroundWarningLiveData.l(new OneShotValue(Boolean.FALSE));
        }
    }

    public final ArEffect getDefaultEffect() {
        return (ArEffect) this.defaultEffectLazy.getValue();
    }

    /**
     * Runs LoadEffectsCoroutine on ioDispatcher through CoroutineLauncher. If the run suspends,
     * the COROUTINE_SUSPENDED marker goes back to the caller; otherwise the result is Unit, and
     * the coroutine's own return value is dropped.
     */
    public final Object loadEffects(List list, Continuation continuation) {
        LoadEffectsCoroutine coroutine = new LoadEffectsCoroutine(list, this, null);
        Object value = CoroutineLauncher.runWithContext((Continuation) continuation, this.ioDispatcher, coroutine);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
    }

    /**
     * notifyChanged calls this after list or selection changes; buildEffectItems in the base class
     * gets the colour filters, the selection, the default and the masks, in that order.
     */
    public final void refreshSortedEffects() {
        h0_2 sortedEffectsLiveData2 = this.sortedEffectsLiveData;
        ArEffect current = this.selectedEffect2;
        ArEffect defaultEffect2 = this.getDefaultEffect();
        ArrayList<ArEffect> arrayList = this.maskEffects;
        ArrayList list = EffectListViewModel.buildEffectItems(colorFilterEffects, current, defaultEffect2, arrayList);
        sortedEffectsLiveData2.i(list);
    }
    // Read by CameraViewModel under these names (written from its calls): the loading flag, the mask permission, the
    // applied-mask flag, the two lists and the current effect, which the loader and applyEffect(id, name, source)
    // fill; the selection is the current mask or colour filter by the list that holds it.
    public final h0_2<Boolean> effectsLoadingLive = new h0_2<>(Boolean.FALSE);
    public final h0_2<Boolean> isMaskAllowedLive = new h0_2<>(Boolean.FALSE);
    public final h0_2<Event<Boolean>> maskAppliedLive = new h0_2<>(new Event<>(Boolean.FALSE));
    public final h0_2<List<ArEffect>> colorFiltersLive = new h0_2<>();
    public final h0_2<List<ArEffect>> masksLive = new h0_2<>();
    public final h0_2<com.fenriro.sdk.core.effects.AppliedEffect> currentEffectLive = new h0_2<>();
    /**
     * effectsObserver below is this same EffectLoader instance under a second name.
     */
    public final EffectLoader effectLoader = new EffectLoader(this);
    public final EffectLoader effectsObserver = effectLoader;
    /** The names of the masks being fetched (ApplyEffectCoroutine clears a name when its fetch ends). */
    public final java.util.Set<String> doubleMaskEffects = new java.util.HashSet<>();

    /**
     * The camera screen's mask toggle, as its second form reads it (CameraFragmentAction kind 23, written from it): the
     * last toggle (a Boolean, applied or not, once), the state before it, the effects panel's visibility, and
     * notifyChanged, which rebuilds the shown list.
     */
    public final androidx.lifecycle.MutableLiveData<app.dialog.OneShotValue> maskToggleEvent = new androidx.lifecycle.MutableLiveData<>();
    public Object savedState;
    public final androidx.lifecycle.MutableLiveData<Boolean> panelVisible = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Gives the current mask, or the default effect when the selection is not in the mask list.
     */
    public final Object currentState() {
        return getCurrentMask();
    }

    public final void notifyChanged() {
        refreshSortedEffects();
    }

    public final ColorFilterList getEffectsRepository() {
        return this.arEffectsRepository;
    }

    /**
     * For example, after a mask M is applied, this returns M while getCurrentColorFilter returns
     * the default effect.
     */
    public final ArEffect getCurrentMask() {
        return this.maskEffects.contains(this.selectedEffect2) ? this.selectedEffect2 : getDefaultEffect();
    }

    public final ArEffect defaultMask() {
        return getDefaultEffect();
    }

    /**
     * Same rule for the colour filter list: a mask selection, or a selection not yet loaded, gives
     * the default effect.
     */
    public final ArEffect getCurrentColorFilter() {
        return this.colorFilterEffects.contains(this.selectedEffect2) ? this.selectedEffect2 : getDefaultEffect();
    }

    public final ArEffect defaultColorFilter() {
        return getDefaultEffect();
    }

    /** CameraViewModel.applyMask: applies the loaded mask of that id or name (the source is the screen's name). */
    public final void applyEffect(String id, String name, String source) {
        // The first mask whose id, compared as a string, or whose name matches wins. With no match
        // nothing changes and no event is sent.
        for (Object item : this.maskEffects) {
            ArEffect effect = (ArEffect) item;
            if (String.valueOf(effect.getId()).equals(id) || effect.getName().equals(name)) {
                applyEffect(effect);
                // These two are set after applyEffect returns, whichever path it took inside.
                this.maskAppliedLive.setValue(new Event<>(Boolean.TRUE));
                this.currentEffectLive.setValue(new com.fenriro.sdk.core.effects.AppliedEffect(Uri.parse(effect.getUri())));
                return;
            }
        }
    }

    /** Applies the current effect as a chosen one (applyEffect). */
    @Override
    public void applyCurrentEffect() {
        applyEffect(currentEffect);
    }
}
