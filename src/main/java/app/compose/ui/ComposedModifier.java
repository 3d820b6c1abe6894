package app.compose.ui;

import kotlin.jvm.functions.Function3;

/** A modifier composed in place (compose-ui's ComposedModifier): factory is materialized with the composer. */
public final class ComposedModifier extends l0.l_2 {
    public ComposedModifier(Function3 factory) {
        super(factory);
    }
}
