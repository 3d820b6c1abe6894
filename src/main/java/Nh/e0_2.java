package Nh;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** The first commit's name for kotlinx.coroutines' GlobalScope (field x). */
public final class e0_2 {
    public static final CoroutineScope x = GlobalScope.INSTANCE;
}
