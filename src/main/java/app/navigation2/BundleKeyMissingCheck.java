/*
 * Wraps a Bundle in a one-argument function that returns true when the given key is absent from
 * it.
 */
package app.navigation2;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleKeyMissingCheck extends Lambda implements Function1 {
    public final Bundle bundle;
    public final int kind;

    public BundleKeyMissingCheck(int kind, Bundle bundle) {
        super(1);
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0:
                return isKeyMissing((String)obj);
            default:
                return isKeyMissing((String)obj);
        }
    }

    /**
     * Both kinds give the same answer and differ only in the parameter name a null-check failure
     * reports, and a null name throws before the bundle is read. Example: for a bundle holding
     * only "id", the name "id" gives false and "title" gives true.
     */
    public final Boolean isKeyMissing(String argName) {
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(argName, "argName");
                return Boolean.valueOf(!this.bundle.containsKey(argName));
            default:
                Intrinsics.checkNotNullParameter(argName, "key");
                return Boolean.valueOf(!this.bundle.containsKey(argName));
        }
    }
}
