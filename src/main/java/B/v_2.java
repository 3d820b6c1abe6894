package B;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from app.lazy.SaveableHolderWrapper: a DisposableEffect block chosen by kind. Kind 6 is the wrapper's
 * per-key effect: while the key is composed it is out of the wrapper's registered values, and goes back in when
 * the effect is disposed. No line makes another kind.
 */
public final class v_2 extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    public final Object key;

    public v_2(Object target, int kind, Object key) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 6) {
            throw new IllegalStateException("B.v_2 kind " + kind + " is made by no line");
        }
        java.util.Set values = ((app.lazy.SaveableHolderWrapper) target).registeredValues;
        values.remove(key);
        return (DisposableEffectResult) () -> values.add(key);
    }
}
