package Sh;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Invented name for kotlinx.coroutines' MainDispatcherLoader: a is its dispatcher, Dispatchers.Main. */
public final class r_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private r_2() {
    }
}
