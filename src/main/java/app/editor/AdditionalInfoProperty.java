/*
 * Kotlin property reference that reads additionalInfo from a SerializableTimedEffectParams, shared
 * through the single INSTANCE.
 */
package app.editor;

import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AdditionalInfoProperty extends PropertyReference1Impl {
    /**
     * The signature string is a JVM method descriptor: a getter with no arguments that returns a
     * String.
     */
    public static final AdditionalInfoProperty INSTANCE = new AdditionalInfoProperty(SerializableTimedEffectParams.class, "additionalInfo", "getAdditionalInfo()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a SerializableTimedEffectParams fails this cast with
        // ClassCastException.
        return ((SerializableTimedEffectParams) obj).getAdditionalInfo();
    }

    public AdditionalInfoProperty(Class cls, String str, String signature, int flags) {
        super(cls, str, signature, flags);
    }
}
