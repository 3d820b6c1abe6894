/*
 * A no-argument function object whose shared INSTANCE creates a new HttpClient on every invoke
 * call.
 */
package app.image2;

import kotlin.jvm.functions.Function0;
import di.HttpClient;
import kotlin.jvm.internal.Lambda;

public final class PoolFactory extends Lambda implements Function0 {

    public static final PoolFactory INSTANCE = new PoolFactory(0);

    @Override
    public final Object invoke() {
        return new HttpClient();
    }

    public PoolFactory(int i) {
        super(i);
    }
}
