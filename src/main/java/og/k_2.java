package og;

import kotlin.coroutines.EmptyCoroutineContext;

/** Invented name for kotlin.coroutines.EmptyCoroutineContext: x is its instance. */
public final class k_2 {
    public static final EmptyCoroutineContext x = EmptyCoroutineContext.INSTANCE;

    private k_2() {
    }
}
