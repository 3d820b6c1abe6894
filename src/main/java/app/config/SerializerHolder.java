/*
 * Builds one shared coroutine scope when the class loads and keeps it in the static field
 * serializer. The scope combines the main dispatcher with a CompletableJob, and no instance of
 * this abstract class is needed to reach it.
 */
package app.config;

import kotlinx.coroutines.CompletableJob;
import Nh.P_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import eg.c_2;

import app.util2.CommonUtils;

import u9.b_2;

public abstract class SerializerHolder {
    public static final kotlinx.coroutines.CoroutineScope serializer;

    static {
        CoroutineDispatcher dispatcher = P_2.a;
        MainCoroutineDispatcher scope = MainDispatcherLoader.dispatcher;
        CompletableJob job = c_2.q();
        // Throws NullPointerException if the main dispatcher is null, before serializer is built.
        scope.getClass();
        serializer = CommonUtils.createCoroutineScope(b_2.o0(scope, job));

    }

}
