/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate by unboxing the
 * function's Boolean result. Every kind value runs the same code. The function must return a
 * non-null Boolean, or the cast or the unboxing throws.
 */
package app.live.join;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class IndexedPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public IndexedPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
