package app.ui5;

import kotlin.reflect.KClass;

/** A Koin definition's class (its KClass). */
public final class KClassRef {
    public final KClass<?> kClass;

    public KClassRef(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
