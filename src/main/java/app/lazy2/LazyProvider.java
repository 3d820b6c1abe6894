/*
 * Lazily produces one value from the object passed to the constructor and caches it in
 * cachedValue, using double-checked locking on this instance. resolve treats that object as c_2
 * and stores a new i_2 when it yields null; get treats it as f_2 and passes the result to a null
 * check before storing it. Both methods share the one cache field.
 */
package app.lazy2;

import Va.a_2;
import Va.c_2;

import java.util.concurrent.CopyOnWriteArraySet;

import io.f_2;

import app.effects6.i_2;

public final class LazyProvider implements f_2 {
    /**
     * Volatile, so a value written under the lock is visible to threads taking the unlocked fast
     * path.
     */
    public volatile Object cachedValue;
    public final Object supplier;

    public LazyProvider() {
        this.supplier = new CopyOnWriteArraySet();
    }

    public LazyProvider(Object obj) {
        this.supplier = obj;
    }

    public final a_2 resolve() {
        if (((a_2) this.cachedValue) == null) {
            synchronized (this) {
                if (((a_2) this.cachedValue) == null) {
                    this.cachedValue = ((c_2) this.supplier).a();
                }
                // fall back to a default instance when the provider yields none
                if (((a_2) this.cachedValue) == null) {
                    this.cachedValue = new i_2();
                }
            }
        }
        return (a_2) this.cachedValue;
    }

    @Override
    public final Object get() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    Object object = ((f_2) this.supplier).get();
                    E8.i_2.I(object, "Argument must not be null");
                    this.cachedValue = object;
                }
            }
        }
        return this.cachedValue;
    }
}
