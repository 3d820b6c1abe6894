package u9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/** Invented name for Compose ui helpers (material3's IconButton as a; CoroutineContext.plus, o0): each member hands straight on to the library. */
public final class b_2 {
    private b_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static Modifier c0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** kotlin.coroutines' CoroutineContext.plus */
    public static kotlin.coroutines.CoroutineContext o0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** value.sp */
    public static long P(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long P(float value) {
        return TextUnitKt.getSp(value);
    }

    /** material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** Composer.materialize: a composed modifier made concrete in this composition (MultiCaseLambda case 13; the
     * served library hides the older form, so its successor). */
    public static Modifier b0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.then(element), or Modifier.composed(factory) for a factory (UiLambda kinds 5 and 17). */
    public static Modifier n(Modifier modifier, Object other) {
        if (other instanceof Modifier) {
            return modifier.then((Modifier) other);
        }
        return ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), (kotlin.jvm.functions.Function3) other);
    }
}
