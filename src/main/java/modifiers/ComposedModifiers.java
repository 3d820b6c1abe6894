package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Invented name for Compose UI's ComposedModifierKt: materialize is materializeModifier. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
