/*
 * Kotlin property reference that reads drawableClassName from a SerializableTimedEffectParams,
 * used through its single INSTANCE.
 */
package app.editor;

import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DrawableClassNameProperty extends PropertyReference1Impl {
    /**
     * The descriptor getDrawableClassName()Ljava/lang/String; names a no-argument getter returning
     * a String; flags 0 are passed through unchanged.
     */
    public static final DrawableClassNameProperty INSTANCE = new DrawableClassNameProperty(SerializableTimedEffectParams.class, "drawableClassName", "getDrawableClassName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // A receiver of any other type throws ClassCastException instead of returning null.
        return ((SerializableTimedEffectParams) obj).getDrawableClassName();
    }

    public DrawableClassNameProperty(Class cls, String str, String signature, int flags) {
        super(cls, str, signature, flags);
    }
}
