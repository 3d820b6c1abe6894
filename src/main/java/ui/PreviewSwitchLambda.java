/*
 * Acts as one of several three-argument lambdas, chosen by variant. Variants 0 to 7 are row-scope
 * composable content: they only run the skip check and emit nothing. Variant 8 is a layout measure
 * block that measures its child with twice an inset of extra vertical constraint room and reports
 * the height minus that amount. Any higher variant, such as FADE_SPEC, returns a tween spec for a
 * boolean transition, choosing different timings for the false-to-true direction. The shared
 * instances fix which variant each caller gets.
 */
package ui;

import animation.AnimationSpecs;
import androidx.compose.animation.core.Easing;
import animation.Easings;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import jvm.ConstraintOffsets;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Constraints;

public final class PreviewSwitchLambda extends Lambda implements Function3 {
    public static final PreviewSwitchLambda PREVIEW_TITLE = new PreviewSwitchLambda(5);
    public static final PreviewSwitchLambda PREVIEW_BUTTON = new PreviewSwitchLambda(7);
    /**
     * Variant 8 selects the measure path in invoke; its arguments must be a MeasureScope, a
     * Measurable and Constraints.
     */
    public static final PreviewSwitchLambda OFFSET_LAYOUT = new PreviewSwitchLambda(8);
    /**
     * Variant 9 falls to the default branch, so its arguments must be a TransitionState and a
     * Composer.
     */
    public static final PreviewSwitchLambda FADE_SPEC = new PreviewSwitchLambda(9);
    public final int variant;

    public PreviewSwitchLambda(int i) {
        super(3);
        this.variant = i;
    }

    /**
     * The skip test is (i & 17) == 16. For example, 16 and 48 pass the test, but 17 fails because
     * bit 0 is set. A composer that is not skipping continues, yet this method emits nothing
     * either way.
     */
    public final void renderPreview(RowScope rowScope, Composer composer, int i) {
        switch (variant) {
            case 0:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
            case 1:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
            case 2:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
            case 3:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
            case 4:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
            case 5:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
            case 6:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
            default:
                if ((i & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Variants 0 to 7 cast the arguments to a row scope, composer and int, so a caller must
        // pass those types or the casts fail.
        switch (variant) {
            case 0:
                renderPreview((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderPreview((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                renderPreview((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 3:
                renderPreview((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                renderPreview((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 5:
            case 6:
            case 7:
                renderPreview((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 8: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The inset is rounded to whole pixels once; doubling it accounts for the space
                // above and below.
                int inset = ConstraintOffsets.roundToPx(measureScope, LayoutDimens.verticalInset);
                int doubledInset = inset * 2;
                // Measures with extra vertical room and reports the height without it.
                Placeable placeable = ConstraintOffsets.measure(measurable, ConstraintOffsets.offset(constraints, 0, doubledInset));
                // For example, an inset of 8 px gives 16; a placeable 60 px tall is then reported
                // as 44 px high, with its width unchanged.
                int height = placeable.getHeight() - doubledInset;
                int width = placeable.getWidth();
                // The place block receives the placeable and the inset, which it uses to position
                // the content.
                PlaceLambda placeLambda = new PlaceLambda(placeable, inset, 0);
                // The layout has no alignment lines, hence the empty map.
                return measureScope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placeLambda);
            }
            default: {
                TransitionState transitionState = (TransitionState) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A replace group keeps this spec choice in its own slot range, which
                // endReplaceGroup closes before returning.
                composerImpl.startReplaceGroup(-899623535);
                TweenSpec tweenSpec;
                // Only a current state of false with a target of true takes the first branch: 150
                // ms with a 100 ms delay and linear easing. Any other pair, including null states,
                // gets the tween built from 100, 0, linear easing and 2.
                if (Boolean.FALSE.equals(transitionState.getCurrentState()) && Boolean.TRUE.equals(transitionState.getTargetState())) {
                    Easing easing = Easings.LinearEasing;
                    tweenSpec = new TweenSpec(150, 100, easing);
                } else {
                    tweenSpec = AnimationSpecs.tween(100, 0, Easings.LinearEasing, 2);
                }
                composerImpl.endReplaceGroup();
                return tweenSpec;
            }
        }
    }
}
