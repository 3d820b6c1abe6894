/*
 * Initialises the captions editor with a list of effects. If the view model's captions effect info
 * names a uuid, it builds an EffectThumbsViewModel fed by the effects-state and captions-progress
 * LiveData, and a one-shot EffectSelectionObserver reselects that effect once the derived LiveData
 * emits. Without a uuid, it checks whether the list already holds an effect of the requested type
 * and, if it does not, posts a captions availability value. Afterwards it stores and applies the
 * list, requests high-res loads for stickers that are not yet high-res, and re-registers each blur
 * effect with the camera controller as a bitmap effect. The body runs straight through without
 * suspending.
 */
package app.captions3;

import app.calrolia.CallbackObserver;
import app.editor4.EditorEffectController;
import app.dialog.OneShotValue;
import app.effects.model.EffectCatalog;
import app.effects.bitmap.BitmapEffect;
import app.effects.frame.EffectRequest;
import app.effects5.BaseObjectEffect;
import app.effects5.BlurEffect;
import app.effects5.StickerEffect;
import app.effects5.TextEffect;
import logging.ColorResources;
import androidx.lifecycle.LiveData;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import editor.settings.DefaultEditorOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class InitEffectsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List effects;
    public final EffectEditorCaptionsViewModel viewModel;

    /**
     * Keeps the view model and the effect list so that create can copy them into a fresh instance
     * for each launch.
     */
    public InitEffectsCoroutine(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = effectEditorCaptionsViewModel;
        this.effects = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InitEffectsCoroutine(this.viewModel, this.effects, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once with
        // Unit. It returns Unit whatever the body yields.
        InitEffectsCoroutine coroutine = (InitEffectsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ObjectEffectData objectEffectData = this.viewModel.getCaptionsEffectInfo();
        // Missing captions effect info ends in throw null, so nothing below ever runs without it.
        if (objectEffectData == null) {
            eg.c_2.a1("initEffectData");
            throw null;
        }
        List slist = this.effects;
        // A non-null uuid means an existing effect is to be reselected. Otherwise the type stored
        // in the data decides which presence check runs.
        if (objectEffectData.uuid != null) {
            EffectThumbsViewModel effectThumbsViewModel = new EffectThumbsViewModel();
            // Starts with an empty list rather than null, because the kind 1 listener calls
            // isEmpty on effects even if thumbnails arrive first.
            effectThumbsViewModel.effects = kotlin.collections.EmptyList.INSTANCE;
            // Both listeners write into the same view model, so its readiness check sees effects
            // and thumbnails together.
            effectThumbsViewModel.addSource(this.viewModel.effectsStateLiveData, new CallbackObserver(21, new EffectThumbsListener(effectThumbsViewModel, 0)));
            effectThumbsViewModel.addSource(this.viewModel.captionsProgress, new CallbackObserver(22, new EffectThumbsListener(effectThumbsViewModel, 1)));
            LiveData thumbsReady = com.bumptech.glide.c_2.i0(effectThumbsViewModel);
            // The observer is given the LiveData it watches so it can remove itself after the
            // first value.
            thumbsReady.observeForever(new EffectSelectionObserver(thumbsReady, this.viewModel, objectEffectData.uuid));
        } else {
            if (objectEffectData == null) {
                eg.c_2.a1("initEffectData");
                throw null;
            }
            // For the sticker type, any StickerEffect in the list counts as present.
            boolean isStickerType = eg.c_2.v(objectEffectData.type, StickerEffect.class);
            boolean hasMatchingEffect = false;
            if (isStickerType) {
                Iterable iterable = (Iterable) slist;
                // The iterator is skipped for an empty collection, which leaves hasMatchingEffect
                // false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((BaseObjectEffect) it.next()) instanceof StickerEffect) {
                            hasMatchingEffect = true;
                            break;
                        }
                    }
                }
            } else if (eg.c_2.v(objectEffectData.type, TextEffect.class)) {
                // For the text type, only effects passing the Z check count when captions are
                // enabled; when captions are disabled, any TextEffect counts.
                if (this.viewModel.getCaptionsEnabled()) {
                    Iterable iterable2 = (Iterable) slist;
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it2 = iterable2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            if (com.bumptech.glide.c_2.Z((BaseObjectEffect) it2.next())) {
                                hasMatchingEffect = true;
                                break;
                            }
                        }
                    }
                } else {
                    Iterable iterable3 = (Iterable) slist;
                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                        Iterator it3 = iterable3.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            if (((BaseObjectEffect) it3.next()) instanceof TextEffect) {
                                hasMatchingEffect = true;
                                break;
                            }
                        }
                    }
                }
            }
            // No effect of the requested type is present yet
            if (!hasMatchingEffect) {
                // This is also reached for types other than sticker and text, because no search
                // runs for them and the flag stays false.
                this.viewModel.captionsAvailability.setValue(new OneShotValue(DefaultEditorOptions.INSTANCE));
            }
        }
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.viewModel;
        // excludedEffects and effectsSnapshot are derived from the list before applyEffects
        // receives the same list with false as its second argument.
        effectEditorCaptionsViewModel.excludedEffects = lg.u_2.i2((Iterable) slist);
        List listFilterVisibleEffects = EffectEditorCaptionsViewModel.filterVisibleEffects(effectEditorCaptionsViewModel.excludedEffects);
        effectEditorCaptionsViewModel.effectsSnapshot = listFilterVisibleEffects;
        effectEditorCaptionsViewModel.applyEffects(slist, false);
        Iterable iterable4 = (Iterable) slist;
        ArrayList arrayList = new ArrayList();
        // Sticker effects are collected into a separate list first and only then processed.
        for (Object obj2 : iterable4) {
            if (obj2 instanceof StickerEffect) {
                arrayList.add(obj2);
            }
        }
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            StickerEffect stickerEffect = (StickerEffect) it4.next();
            // Only stickers without the hi-res flag are requested, each by uuid, current uri and
            // hi-res url.
            if (!stickerEffect.isHiRes) {
                this.viewModel.loadSticker(stickerEffect.uuid, stickerEffect.uri, stickerEffect.hiResUrl);
            }
        }
        Iterable iterable5 = (Iterable) slist;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : iterable5) {
            if (obj3 instanceof BlurEffect) {
                arrayList2.add(obj3);
            }
        }
        Iterator it5 = arrayList2.iterator();
        while (it5.hasNext()) {
            BlurEffect blurEffect = (BlurEffect) it5.next();
            // Builds the blur's quad from its x, y, width, height, scale and rotation together
            // with the view model's transform matrix.
            com.fenriro.sdk.core.effects.QuadCoords quadCoords = new com.fenriro.sdk.core.effects.QuadCoords();
            ObjectEffectCoordinatesParams objectEffectCoordinatesParams = blurEffect.coordinatesParams;
            float y = objectEffectCoordinatesParams.getY();
            float width = objectEffectCoordinatesParams.getWidth();
            float height = objectEffectCoordinatesParams.getHeight();
            float scale = objectEffectCoordinatesParams.getScale();
            float rotation = objectEffectCoordinatesParams.getRotation();
            app.geometry.QuadTransformKt.applyCentredTransform(quadCoords, objectEffectCoordinatesParams.getX(), y, width, height, scale, rotation, this.viewModel.transformMatrix);
            UUID uuid = blurEffect.uuid.getUuid();
            eg.c_2.D(uuid, "uuid.uuid");
            EditorEffectController cameraViewModel = this.viewModel.cameraViewModel;
            // Removing by the same uuid before addEffect lets the rebuilt bitmap effect take the
            // place of whatever was registered under that id.
            cameraViewModel.removeEffect(uuid);
            UUID effectUuid = blurEffect.uuid.getUuid();
            eg.c_2.D(effectUuid, "uuid.uuid");
            // The bitmap effect reuses the blur's uuid, mask bitmap and square size with the
            // freshly computed quad.
            BitmapEffect blurEffect2 = EffectCatalog.createBitmapEffect(effectUuid, blurEffect.maskBitmap, quadCoords, blurEffect.squareSize);
            // Start and duration are narrowed to int milliseconds and the end is their sum. For
            // example, start 1000 and duration 2500 give end 3500, and both the start and the end
            // are also passed through timelineAdapter.locate.
            int i = (int) blurEffect.startOnTimelineMs;
            int i2 = (int) blurEffect.effectDurationMs;
            EffectRequest effectRequest = new EffectRequest(blurEffect2, this.viewModel.timelineAdapter.locate(i), i, this.viewModel.timelineAdapter.locate(i2 + i), i2 + i);
            cameraViewModel.addEffect(effectRequest);
        }
        return kotlin.Unit.INSTANCE;
    }
}
