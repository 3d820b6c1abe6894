/*
 * Holds two shared single-argument functions over CheckableArEffect values, picked by kind.
 * NAME_SELECTOR maps an effect to its name. LOCAL_EFFECT_FILTER returns true when the effect's URI
 * is not an http or https URL.
 */
package app.camera2;

import android.webkit.URLUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EffectFilterFunction extends Lambda implements Function1 {
    public static final EffectFilterFunction NAME_SELECTOR = new EffectFilterFunction(0);
    public static final EffectFilterFunction LOCAL_EFFECT_FILTER = new EffectFilterFunction(1);
    public final int kind;

    public EffectFilterFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.fenriro.sdk.core.effects.CheckableArEffect effect = (com.fenriro.sdk.core.effects.CheckableArEffect) obj;
                Intrinsics.checkNotNullParameter(effect, "effect");
                return effect.arEffect.getName();
            default:
                com.fenriro.sdk.core.effects.CheckableArEffect effect2 = (com.fenriro.sdk.core.effects.CheckableArEffect) obj;
                Intrinsics.checkNotNullParameter(effect2, "it");
                return Boolean.valueOf(!URLUtil.isNetworkUrl(effect2.arEffect.getUri()));
        }
    }
}
