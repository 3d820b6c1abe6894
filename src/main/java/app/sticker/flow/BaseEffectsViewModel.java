/*
 * Base view model for timeline editors whose effects extend BaseObjectEffect. The constructor
 * forwards its thirteen dependencies to TimelineBaseViewModel and checks each one for null. Its
 * one method rewrites the coordinates of each TextEffect: it takes the text effects from
 * effectsState, recomputes their coordinates with EffectCoordinatesCalculator and stamps each copy
 * with the current time. It then passes them, together with the non-text effects from
 * getEffects(), to applyEffects.
 */
package app.sticker.flow;

import android.content.Context;

import app.editor3.EditorEvents;
import app.editor4.EditorEffectController;
import app.editor4.EffectCoordinatesCalculator;
import app.effects.ThumbAspectProvider;
import app.editor4.ThumbCollectorRegistry;
import app.effects.drawer.MaskRendererFactory;
import app.effects.event.RendererPool;
import app.effects.event.ScaleMode;
import app.effects5.BaseObjectEffect;
import app.effects5.TextEffect;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.effects7.TimeFormatter;
import app.haptics.AspectRatioProvider;
import app.haptics.VibratorHelper;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import lg.r_2;
import lg.u_2;

public abstract class BaseEffectsViewModel<T extends BaseObjectEffect> extends TimelineBaseViewModel<T> {
    public BaseEffectsViewModel(Context context, RendererPool videoPlayerProvider, MaskRendererFactory maskRenderFactory, EditorEffectController effectsRepository, EditorEvents sessionHelper, MediaSizeResolver mediaSizeResolver, VibratorHelper vibrationManager, TimeFormatter timelineDurationFormatter, MediaResolutionProvider mediaResolutionProvider, ScaleMode playerScaleType, AspectRatioProvider aspectRatioProvider, ThumbAspectProvider thumbAspectProvider, ThumbCollectorRegistry thumbCollectorsCache) {
        super(context, videoPlayerProvider, maskRenderFactory, effectsRepository, sessionHelper, mediaSizeResolver, vibrationManager, timelineDurationFormatter, mediaResolutionProvider, playerScaleType, aspectRatioProvider, thumbAspectProvider, thumbCollectorsCache);
        // The null checks run after super(...), so the parent constructor receives the arguments
        // before any of them is checked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoPlayerProvider, "videoPlayerProvider");
        Intrinsics.checkNotNullParameter(maskRenderFactory, "maskRenderFactory");
        Intrinsics.checkNotNullParameter(effectsRepository, "effectsRepository");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionHelper");
        Intrinsics.checkNotNullParameter(mediaSizeResolver, "mediaSizeResolver");
        Intrinsics.checkNotNullParameter(vibrationManager, "vibrationManager");
        Intrinsics.checkNotNullParameter(timelineDurationFormatter, "timelineDurationFormatter");
        Intrinsics.checkNotNullParameter(mediaResolutionProvider, "mediaResolutionProvider");
        Intrinsics.checkNotNullParameter(playerScaleType, "playerScaleType");
        Intrinsics.checkNotNullParameter(aspectRatioProvider, "aspectRatioProvider");
        Intrinsics.checkNotNullParameter(thumbAspectProvider, "thumbAspectProvider");
        Intrinsics.checkNotNullParameter(thumbCollectorsCache, "thumbCollectorsCache");
    }

    /**
     * Does nothing when effectsState currently holds null.
     */
    public final void updateObjectCoordinates(ObjectEffectCoordinatesParams originScaleCoordinatesParams, ObjectEffectCoordinatesParams params) {
        Intrinsics.checkNotNullParameter(originScaleCoordinatesParams, "originScaleCoordinatesParams");
        List<BaseObjectEffect> currentEffects = (List)this.effectsState.getValue();
        if (currentEffects != null) {
            Iterable effectsIter = currentEffects;
            ArrayList filterTarget = new ArrayList();
            for (Object item : effectsIter) {
                BaseObjectEffect effect = (BaseObjectEffect)item;
                // Only TextEffect instances get new coordinates; every other effect is taken
                // unchanged from getEffects() further down.
                if (effect instanceof TextEffect) {
                    filterTarget.add(item);
                }
            }
            List<BaseObjectEffect> objectOnlyEffects = (List)filterTarget;

            ArrayList mappedTarget = new ArrayList(r_2.g1((Iterable)objectOnlyEffects, 10));
            for (Object item : (List)objectOnlyEffects) {
                BaseObjectEffect effect = (BaseObjectEffect)item;
                ObjectEffectCoordinatesParams.Companion companion = ObjectEffectCoordinatesParams.Companion;
                companion.getClass();
                // New coordinates come from the effect itself plus the origin and target params.
                ObjectEffectCoordinatesParams newCoords =
                        EffectCoordinatesCalculator.computeCoordinates(effect, originScaleCoordinatesParams, params);
                // Each updated copy receives newCoords and the current System.currentTimeMillis()
                // reading.
                TextEffect updatedEffect = TextEffect.copy((TextEffect)effect, null, 0, 0, 0, newCoords, System.currentTimeMillis(), null, null, 463);
                mappedTarget.add(updatedEffect);
            }

            List<BaseObjectEffect> updatedObjectEffects = (List)mappedTarget;
            // Non-text effects are read from getEffects(), not from the effectsState snapshot used
            // above.
            List<BaseObjectEffect> allEffects = (List)this.getEffects();
            Iterable otherEffectsIter = (Iterable)allEffects;
            ArrayList nonObjectFilterTarget = new ArrayList();
            for (Object item : otherEffectsIter) {
                BaseObjectEffect effect = (BaseObjectEffect)item;
                if (!(effect instanceof TextEffect)) {
                    nonObjectFilterTarget.add(item);
                }
            }
            List<BaseObjectEffect> nonObjectEffects = (List)nonObjectFilterTarget;

            // The two lists go to u_2.S1 in this order, and its result goes to applyEffects with
            // false.
            List<BaseObjectEffect> merged = u_2.S1(updatedObjectEffects, nonObjectEffects);
            this.applyEffects(merged, false);
        }
    }
}
