/*
 * Kotlin property reference that reads the int type field of a SerializableTimedEffectParams
 * through its single INSTANCE.
 */
package app.editor;

import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TypeProperty extends PropertyReference1Impl {
    public static final TypeProperty INSTANCE = new TypeProperty(SerializableTimedEffectParams.class, "type", "getType()I", 0);

    @Override
    public final Object get(Object obj) {
        // get must return an Object, so the int is boxed with Integer.valueOf.
        return Integer.valueOf(((SerializableTimedEffectParams) obj).getType());
    }

    public TypeProperty(Class cls, String str, String signature, int flags) {
        super(cls, str, signature, flags);
    }
}
