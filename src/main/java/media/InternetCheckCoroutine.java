/*
 * Probes one network for internet access and, on success, records it in ConnectionManager.
 * invokeSuspend sends one HTTPS request through a client bound to that network, using the shared
 * NetworkClient settings. Any IOException, including one raised for a non-successful status, is
 * logged and ends the run with no state change. Only a successful response adds the network to
 * activeNetworks and recomputes the published state.
 */
package media;

import kotlinx.coroutines.CoroutineScope;

import android.net.Network;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class InternetCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionManager connectionManager;
    public final Network network;

    public InternetCheckCoroutine(ConnectionManager connectionManager, Network network, Continuation completion) {
        super(2, completion);
        this.connectionManager = connectionManager;
        this.network = network;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InternetCheckCoroutine(this.connectionManager, this.network, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for the given completion and runs its body at once; the caller
        // gets Unit whatever the body returns.
        InternetCheckCoroutine coroutine = (InternetCheckCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any network work starts.
        ResultKt.throwOnFailure(result);

        Response response;
        try {
            F_2 requestBuilder = new F_2();
            requestBuilder.g("https://8.8.8.8");
            Request request = OkHttp3Instrumentation.build(requestBuilder.builder);
            // Copying the shared client keeps its 1500 ms timeouts, and the network's socket
            // factory makes the request go out over this network instead of the default one.
            OkHttpClient client = NetworkClient.client.newBuilder().socketFactory(this.network.getSocketFactory()).build();
            // execute blocks the current thread until a response arrives or a timeout fires.
            response = (!(client instanceof OkHttpClient) ? client.newCall(request) : OkHttp3Instrumentation.newCall(client, request)).execute();
        } catch (IOException e) {
            Log.e("ConnectionManager", "No internet connection", e);
            return Unit.INSTANCE;
        }

        try {
            // isSuccessful holds for codes 200 to 299; a 404, for example, becomes an IOException
            // here, the response is closed and the network is not added.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }
        } catch (Throwable failure) {
            // Close the response, then rethrow the original failure
            try {
                CloseableKt.closeFinally(response, failure);
                throw failure;
            } catch (IOException e) {
                Log.e("ConnectionManager", "No internet connection", e);
                return Unit.INSTANCE;
            }
        }

        try {
            // Lets the compiler accept an IOException from the undeclaring close call
            if (false) {
                throw (IOException) null;
            }
            // The body is never read; the response is closed before the state changes.
            CloseableKt.closeFinally(response, null);
        } catch (IOException e) {
            Log.e("ConnectionManager", "No internet connection", e);
            return Unit.INSTANCE;
        }

        ConnectionManager manager = this.connectionManager;
        // Starting from an empty set, adding this network gives a size of 1, so the state becomes
        // CONNECTED.
        manager.activeNetworks.add(this.network);
        ConnectionManager.checkValidNetworks2(manager);
        return Unit.INSTANCE;
    }
}
