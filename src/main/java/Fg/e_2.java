package Fg;

import kotlin.reflect.KClass;

/** Invented name for kotlin.reflect.KClass: members hand straight on to the class it carries. */
public final class e_2 {
    public final KClass<?> kClass;

    public e_2(KClass<?> kClass) {
        this.kClass = kClass;
    }

    /** simpleName */
    public String m() {
        return kClass.getSimpleName();
    }
}
