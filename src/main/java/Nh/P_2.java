package Nh;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The first commit's name for kotlinx.coroutines.Dispatchers: a is Default, b is IO. */
public final class P_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private P_2() {
    }
}
