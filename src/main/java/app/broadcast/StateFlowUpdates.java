/*
 * Offers a retrying read-modify-write for a MutableStateFlow that holds a collection. It also
 * builds a shared coroutine scope at class load from the main dispatcher and a job.
 */
package app.broadcast;

import Nh.P_2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Collection;

import lg.u_2;

import kotlin.jvm.functions.Function1;

public abstract class StateFlowUpdates
{
    public static final CoroutineScope scope;

    /**
     * Repeats until compareAndSet accepts the value read and the new list.
     */
    public static final void update(final MutableStateFlow suspendProperty, final Function1 function1) {
        Object value;
        ArrayList list;
        do {
            value = suspendProperty.getValue();
            // Each attempt builds the list from the value just read, via u_2.j2, and lets
            // function1 change it. If another writer changes the flow before compareAndSet, the
            // loop runs again, so function1 can run several times and must tolerate that.
            list = u_2.j2((Collection)value);
            function1.invoke(list);
        } while (!suspendProperty.compareAndSet(value, list));
    }

    static {
        final CoroutineDispatcher dispatcher = P_2.a;
        final MainCoroutineDispatcher baseContext = MainDispatcherLoader.dispatcher;
        final CompletableJob job = eg.c_2.q();
        scope = te.e_2.d(u9.b_2.o0(baseContext, job));
    }
}
