/*
 * StartSignal variant that carries a callback for a next action. Equality and hashing rest on the
 * callback alone, so two signals built from the same callback object compare equal.
 */
package app.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DoActionNext extends StartSignal {
    public final Function0 onActionNext;

    /**
     * The BooleanCallback argument is stored as a Function0, so it must implement that interface.
     */
    public DoActionNext(BooleanCallback booleanCallback) {
        super();
        this.onActionNext = booleanCallback;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual tolerates a null callback here, but hashCode below expects a non-null one.
        return (obj instanceof DoActionNext) && Intrinsics.areEqual(this.onActionNext, ((DoActionNext) obj).onActionNext);
    }

    public int hashCode() {
        return this.onActionNext.hashCode();
    }

    public String toString() {
        return "DoActionNext(onActionNext=" + this.onActionNext + ")";
    }
}
