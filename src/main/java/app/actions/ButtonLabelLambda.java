/*
 * A stateless three-argument composable lambda, shared through INSTANCE, that draws a text
 * button's label. The label is extra-bold text taken from a string resource and colored with
 * ColorConstants.BUTTON_TEXT.
 */
package app.actions;

import app.graphics2.ColorConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.RowLayoutHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import resources.StringResources;
import androidx.compose.ui.text.font.FontWeight;
import ui.TextComposable;

public final class ButtonLabelLambda extends Lambda implements Function3 {
    /**
     * The 3 passed to Lambda is the arity, matching the receiver, composer and changed-flags
     * arguments of invoke.
     */
    public static final ButtonLabelLambda INSTANCE = new ButtonLabelLambda(3);

    public ButtonLabelLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowLayoutHelper $this$TextButton = (RowLayoutHelper) obj;
        Composer composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        ComposerImpl composerImpl;
        // When the masked flags equal 16 and the composer reports skipping, skipToGroupEnd keeps
        // the earlier output. The cast to ComposerImpl is reached only when the mask matches,
        // because && short-circuits.
        if (($changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(2132017740, composer);
            TextComposable.text(stringResource, null, ColorConstants.BUTTON_TEXT, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
