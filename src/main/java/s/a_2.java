package s;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Invented name for lifecycle-viewmodel-compose's ViewModelKt: i0 is viewModel(modelClass, owner, factory, extras), straight on;
 * e0 is the standard library's ResultKt.throwOnFailure (the suspend lambdas' first line);
 * d is a composable without arguments that ProfileScreenKt draws above the private-account lock: no file holds it and
 * nothing tells what it draws, so it draws nothing. */
public final class a_2 {
    private a_2() {
    }

    public static ViewModel i0(Class<? extends ViewModel> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass), owner, null, factory, extras, composer, 0, 0);
    }

    public static void e0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** material3's AlertDialog (onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, the four
     * colours, tonalElevation, properties), straight on (its JVM name carries the value-class suffix). */
    public static void b(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon,
            kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            androidx.compose.ui.window.DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        Class<?> f2 = kotlin.jvm.functions.Function2.class;
        app.compose.MangledCalls.call(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                new Class<?>[] {kotlin.jvm.functions.Function0.class, f2, androidx.compose.ui.Modifier.class, f2, f2, f2, f2,
                        androidx.compose.ui.graphics.Shape.class, long.class, long.class, long.class, long.class, float.class,
                        androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class},
                onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    public static void d(Composer composer, int changed) {
    }

    /** The no-argument composable between a settings row's title and its description (GoalsScreenLambda kind 2): draws nothing, as d. */
    public static void i(Composer composer, int changed) {
    }

    /** kotlin's createFailure(exception): the failed Result's value. */
    public static Object w(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * navigation-compose's NavGraphBuilder.composable(route, arguments, deepLinks, enterTransition, exitTransition,
     * content), as NavHostBuilder calls it; the arguments whose bit is set in defaults are left at the library's.
     */
    public static void q(androidx.navigation.NavGraphBuilder builder, String route, java.util.List arguments, java.util.List deepLinks,
            kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
            kotlin.jvm.functions.Function4 content, int defaults) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route,
                (defaults & 2) != 0 ? java.util.Collections.emptyList() : arguments,
                (defaults & 4) != 0 ? java.util.Collections.emptyList() : deepLinks,
                (defaults & 8) != 0 ? null : enterTransition, (defaults & 16) != 0 ? null : exitTransition,
                (defaults & 8) != 0 ? null : enterTransition, (defaults & 16) != 0 ? null : exitTransition, content);
    }

    /** androidx.core's TypedArrayUtils.obtainAttributes (written from MultiHolder's fromXml). */
    public static android.content.res.TypedArray S(android.content.res.Resources resources, android.content.res.Resources.Theme theme,
            android.util.AttributeSet set, int[] attrs) {
        return androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }

    /** androidx.core's TypedArrayUtils.hasAttribute: whether the tag names the android attribute. */
    public static boolean O(org.xmlpull.v1.XmlPullParser parser, String attrName) {
        return androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, attrName);
    }

    /** ui-text's typeface style of a weight and style: bold from weight 600, italic for style 1 (app.lambda.DispatchLambda kind 5). */
    public static int G(androidx.compose.ui.text.font.FontWeight weight, int style) {
        boolean bold = weight.compareTo(androidx.compose.ui.text.font.FontWeight.Companion.getW600()) >= 0;
        boolean italic = style == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }
}
