package g4;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.MangledCalls;

/**
 * Invented name for ui-text's FontKt: s is Font(resId) with the normal weight and style, straight on.
 * a is Coil's AsyncImage(model, modifier), the other arguments at their defaults.
 */
public final class f_2 {
    private f_2() {
    }

    /** material3's Text(text, modifier, color, fontSize) with the other arguments left at their defaults, as
     * ComposeContentLambda kind 17 (the transaction row) calls it: changed flags first, then colour and size. */
    public static void L(int changed, int changed1, long color, long fontSize, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, String text) {
        ui.TextComposable.Text(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, changed, changed1, 131056);
    }

    public static Font s(int resId) {
        return (Font) MangledCalls.call(androidx.compose.ui.text.font.FontKt.class, "Font-YpTlLL0$default",
                new Class<?>[] {int.class, FontWeight.class, int.class, int.class, int.class, Object.class},
                resId, null, 0, 0, 14, null);
    }

    public static void a(Object model, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // AsyncImage(model, contentDescription = null, modifier); mask 0xff8 keeps transform … modelEqualityDelegate at their defaults
        MangledCalls.call(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8",
                new Class<?>[] {Object.class, String.class, androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function1.class,
                        kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class,
                        float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, boolean.class, coil.compose.EqualityDelegate.class,
                        androidx.compose.runtime.Composer.class, int.class, int.class, int.class},
                model, null, modifier, null, null, null, null, 0f, null, 0, false, null, composer, 0, 0, 0xff8);
    }

    /** Written from EventDispatcher (kind 11): the live's gift view shown for a gift. */
    public static void A1(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * The slideshow's render as a suspend call (SlideShowContinuation resumes it with a null config, the config kept in
     * the continuation): the config rendered into its file through the SDK's slideshow encoder. It finishes without
     * suspending.
     */
    public static Object g1(slideshow.media.SlideShowConfig config, kotlin.coroutines.Continuation continuation) {
        if (config == null && continuation instanceof slideshow.media.SlideShowContinuation) {
            config = ((slideshow.media.SlideShowContinuation) continuation).config;
        }
        app.media2.BaseImageDecoder.renderSlideshow(config);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The wallet's balance line (ComposeUiUtils.WalletContent; written from its call): the label and the balance on one
     * row, BaseImageDecoder.currencyRow's row in the text colours.
     */
    public static void b(String label, String value, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier none = androidx.compose.ui.Modifier.Companion;
        app.ui.compose2.RowComposablesKt.CurrencyRow(label, value, none, none, none, app.colors.ColorPalette.textSecondary,
                app.colors.ColorPalette.textPrimary, composer, 0);
    }

    /** material3's HorizontalDivider(modifier, thickness, color), its JVM name mangled, straight on. */
    public static void t(androidx.compose.ui.Modifier modifier, float thickness, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MangledCalls.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
                new Class<?>[] {androidx.compose.ui.Modifier.class, float.class, long.class,
                        androidx.compose.runtime.Composer.class, int.class, int.class},
                modifier, thickness, color, composer, changed, defaults);
    }

    /** The app's View.hide (the search field's clear icon, app.lambda.DispatchLambda kind 22). */
    public static void T0(android.view.View view) {
        extensions.ViewExtensionsKt.hide(view);
    }
}
