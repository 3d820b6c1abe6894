/*
 * Composable content bodies picked by variant: variant 0 draws the close icon tinted from the
 * color palette, and any other value draws a string-resource label in a fixed color. invoke casts
 * its two arguments to the composer and the changed flags and forwards them to renderCloseButton.
 * Both shared instances are built once in static fields and wrapped by the lambda holders in
 * ButtonSingletons and ItemSingletons.
 */
package app.live.actions;

import app.util3.CommonUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.colors.ColorPalette;
import painters.PainterResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import resources.StringResources;
import material.IconComposable;
import ui.TextComposable;

public final class CloseButtonLambda extends Lambda implements Function2 {

    // Singleton for button content
    public static final CloseButtonLambda BUTTON_LAMBDA = new CloseButtonLambda(1);
    /**
     * Variant 0 instance, which draws the icon; ItemSingletons wraps it.
     */
    public static final CloseButtonLambda ITEM_LAMBDA = new CloseButtonLambda(0);

    public final int variant;

    public CloseButtonLambda(int i) {
        super(2);
        this.variant = i;
    }

    /**
     * Work is skipped only when the flags masked with 11 equal exactly 2 and the composer reports
     * it may skip. For example, flags 2 with skipping on jump to the group end, while flags 3 (3 &
     * 11 = 3) or skipping off draw again.
     */
    public final void renderCloseButton(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    IconComposable.Icon(PainterResources.painterResource(2131231975, composer, 0), "Close", null, ColorPalette.iconTint, composer, 3128, 4);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            default:
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    TextComposable.Text(StringResources.stringResource(2132017457, composer), null, androidx.compose.ui.graphics.a_2.e(4284900966L), CommonUtils.packIntToLong(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Both branches do the same cast and call; the variant choice happens in
        // renderCloseButton.
        switch (this.variant) {
            case 0:
                renderCloseButton((Composer) obj, ((Number) obj2).intValue());

                return Unit.INSTANCE;
            default:
                renderCloseButton((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
