package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Invented name for Compose UI's LayoutKt as the profile form's inlined ConstraintLayout calls it: a is MultiMeasureLayout. */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("deprecation")
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed,
            int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }

    /** Modifier.layout(measure) on the empty modifier (UiLambda kind 4's measure block). */
    public static androidx.compose.ui.Modifier h(kotlin.jvm.functions.Function3 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.ui.Modifier.Companion, measure);
    }

    /** A measurable's layout id (Modifier.layoutId), app.lambda.DispatchLambda kind 9. */
    public static Object f(Measurable measurable) {
        return LayoutIdKt.getLayoutId(measurable);
    }
}
