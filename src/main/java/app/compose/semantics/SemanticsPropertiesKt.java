package app.compose.semantics;

import kotlin.reflect.KProperty;

/** Compose's SemanticsPropertiesKt as the first commit reads it: a its delegated properties (private there; none read). */
public final class SemanticsPropertiesKt {
    public static final KProperty[] a = new KProperty[0];

    private SemanticsPropertiesKt() {
    }
}
