/*
 * Maps an ArEffect to its name as a one-argument Kotlin function. INSTANCE is the shared copy, and
 * the argument must be a non-null ArEffect.
 */
package app.album;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EffectNameSelector extends Lambda implements Function1 {
    public static final EffectNameSelector INSTANCE = new EffectNameSelector(1);

    @Override
    public final Object invoke(Object o) {
        ArEffect effect = (ArEffect) o;
        Intrinsics.checkNotNullParameter(effect, "it");
        return effect.getName();
    }

    public EffectNameSelector(int arity) {
        super(arity);
    }
}
