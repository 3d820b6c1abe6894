/*
 * Draws the content of a text button that shows either a spinner or a label, based on a shared
 * boolean MutableState. The constructor stores which of two variants to draw. invoke unboxes the
 * Compose arguments and hands them to content. Variant 0 puts its string over
 * ColorConstants.BUTTON_TEXT. Any other kind shows a different string and tints both the spinner
 * and the text with one color resource.
 */
package app.actions;

import logging.ColorResources;
import app.graphics2.ColorConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.RowLayoutHelper;
import modifiers.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import resources.StringResources;
import androidx.compose.ui.text.font.FontWeight;
import ui.ProgressIndicator;
import ui.TextComposable;

public final class ButtonStateLambda extends Lambda implements Function3 {
    /**
     * Read on every composition. It must hold a Boolean, because content casts getValue()
     * directly, and a null or another type would throw there.
     */
    public final MutableState loading;
    /**
     * Selects the variant. 0 takes the first branch of content, and every other value, not only 1,
     * falls into the default branch.
     */
    public final int kind;

    public ButtonStateLambda(MutableState state, int i) {
        super(3);
        this.kind = i;
        this.loading = state;
    }

    /**
     * Each variant first rejects a null receiver. It then either skips the group, draws a circular
     * progress indicator while loading is true, or draws the extra-bold label text.
     */
    public final void content(RowLayoutHelper $this$TextButton, Composer composer, int $changed) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else if (((Boolean) this.loading.getValue()).booleanValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The spinner and text branches use distinct replaceable-group keys. When
                    // loading flips, Compose can then replace one subtree with the other instead
                    // of treating them as the same slots.
                    composerImpl.startReplaceableGroup(-1469788252);
                    float sizeInDp = 24;
                    ProgressIndicator.circularProgressIndicator(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, sizeInDp), ColorResources.colorResource(2131099690, composerImpl), 2, 0L, 0, composerImpl, 390, 24);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1469479027);
                    TextComposable.text(StringResources.stringResource(2132017439, composerImpl), null, ColorConstants.BUTTON_TEXT, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131034);
                    composerImpl.endReplaceableGroup();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else if (((Boolean) this.loading.getValue()).booleanValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1468694076);
                    float sizeInDp = 24;
                    ProgressIndicator.circularProgressIndicator(androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, sizeInDp), ColorResources.colorResource(2131100678, composerImpl), 2, 0L, 0, composerImpl, 390, 24);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1468384200);
                    String stringResource = StringResources.stringResource(2132017182, composerImpl);
                    long jX = ColorResources.colorResource(2131100678, composerImpl);
                    // The text color here comes from a resource read at composition time rather
                    // than from ColorConstants, so the call passes different flag bits from the
                    // variant 0 text call.
                    TextComposable.text(stringResource, null, jX, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131034);
                    composerImpl.endReplaceableGroup();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both switch arms do the same thing; the kind is consulted only inside content, and every
        // path returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                content((RowLayoutHelper) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                content((RowLayoutHelper) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
