package s;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Invented name for material-icons' icon getters that the callers use: H is the (auto-mirrored) ArrowBack. */
public final class b_2 {
    private b_2() {
    }

    public static ImageVector H() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** material3's Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void f(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** The app's top bar for a screen type (OtpVerifyScreen's VERIFY_OTP): otp.OtpActionsKt.TopBar. */
    public static void e(otp.OtpTopBarType type, kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        otp.OtpActionsKt.TopBar(type, onBack, modifier, composer, changed);
    }

    /** material3's OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void m(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** kotlin.io's closeFinally(cause): closes, adding a close failure to cause when there is one. */
    public static void v(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Koin's androidContext() on a definition's scope (the SDK graph's definitions read the Android context with it). */
    public static android.content.Context p(org.koin.core.scope.Scope scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
    }

    /** An IntOffset packed from x (high 32 bits) and y (low 32 bits), as MultiCaseLambda cases 2-4 pack it. */
    public static long k(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xffffffffL);
    }

    /** kotlin.collections' toList */
    public static <T> java.util.List<T> Z(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
