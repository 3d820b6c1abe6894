/*
 * Function1 singleton that maps an ArEffect to its name; INSTANCE declares arity 1 for its one
 * argument.
 */
package app.editor3;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArEffectNameMapper extends Lambda implements Function1 {
    public static final ArEffectNameMapper INSTANCE = new ArEffectNameMapper(1);

    public ArEffectNameMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails the non-null check below, and an argument that is not an ArEffect
        // fails this cast.
        ArEffect arEffect = (ArEffect) obj;
        Intrinsics.checkNotNullParameter(arEffect, "it");
        return arEffect.getName();
    }
}
