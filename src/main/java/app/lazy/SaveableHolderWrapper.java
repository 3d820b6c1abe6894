/*
 * Forwards the registry calls a, c and e to a delegate built from the given map and a U made from
 * parentRegistry. The composition calls d and f go to a second holder kept in wrappedHolder, and
 * both throw IllegalArgumentException while it holds null. b first calls f on that holder for each
 * value in registeredValues, then returns delegate.b().
 */
package app.lazy;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class SaveableHolderWrapper implements i0.l_2, i0.e_2 {
    public final i0.l_2 delegate;
    public final androidx.compose.runtime.MutableState wrappedHolder;
    public final LinkedHashSet registeredValues;

    public SaveableHolderWrapper(i0.l_2 parentRegistry, Map map) {
        U savePolicy = new U(parentRegistry, 0);
        androidx.compose.runtime.CompositionLocal localRegistry = androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry();
        this.delegate = new i0.n_2(map, savePolicy);
        this.wrappedHolder = Wc.a_2.j0(null, Z.x1_2.a);
        this.registeredValues = new LinkedHashSet();
    }

    @Override
    public final boolean a(Object value) {
        return this.delegate.a(value);
    }

    @Override
    public final Map b() {
        // When no holder is set, b skips the f calls instead of throwing and still returns the
        // delegate's map.
        i0.e_2 saveableHolder = (i0.e_2) this.wrappedHolder.getValue();
        if (saveableHolder != null) {
            Iterator it = this.registeredValues.iterator();
            while (it.hasNext()) {
                saveableHolder.f(it.next());
            }
        }
        return this.delegate.b();
    }

    @Override
    public final Object c(String key) {
        return this.delegate.c(key);
    }

    @Override
    public final void d(Object key, Function2 content, Composer composer, int changed) {
        int dirty;
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(-697180401);
        // Each unset bit group of changed is filled from composerImpl.i: 4 or 2 for key, 32 or 16
        // for content, 256 or 128 for this. With changed = 0 and all three i calls false, dirty is
        // 146 and 146 & 147 = 146, so T() alone runs when E() is true. If i(key) were true, dirty
        // would be 148, giving 144, and the body runs.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(this) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composerImpl.E()) {
            composerImpl.T();
        } else {
            i0.e_2 saveableHolder = (i0.e_2) this.wrappedHolder.getValue();
            if (saveableHolder == null) {
                throw new IllegalArgumentException("null wrappedHolder".toString());
            }
            // Only the key and content bit groups are passed on; the bits for this are masked out.
            saveableHolder.d(key, content, composerImpl, (dirty & 14) | (dirty & 112));
            boolean changedInstance = composerImpl.i(this) | composerImpl.i(key);
            Object rememberedValue = composerImpl.O();
            // The B.v_2 built from this and key is reused unless i(this) or i(key) is true or the
            // kept value equals Z.n_2.x; the result is then given to Z.t_2.b along with key.
            if (changedInstance || rememberedValue == Z.n_2.x) {
                rememberedValue = new B.v_2(this, 6, key);
                composerImpl.i0(rememberedValue);
            }
            Z.t_2.b(key, (Function1) rememberedValue, composerImpl);
        }
        Z.E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // The restart entry is built from the original changed rather than dirty; its case 0
            // calls d again with the same key and content.
            restartScope.d = new ComposeContentLambda(changed, 0, this, key, content);
        }
    }

    @Override
    public final androidx.compose.runtime.saveable.SaveableStateRegistry.Entry e(String key, Function0 valueProvider) {
        return this.delegate.e(key, valueProvider);
    }

    @Override
    public final void f(Object key) {
        i0.e_2 saveableHolder = (i0.e_2) this.wrappedHolder.getValue();
        if (saveableHolder == null) {
            throw new IllegalArgumentException("null wrappedHolder".toString());
        }
        saveableHolder.f(key);
    }
}
