/*
 * Passes its KotlinType to a_2 and prints it after a "{Transient} : " prefix.
 */
package typeinfo;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import typeinfo.a_2;

public final class TransientType extends a_2 {
    @Override
    public String toString() {
        return "{Transient} : " + getType();
    }

    public TransientType(KotlinType type) {
        super(type);
    }
}
