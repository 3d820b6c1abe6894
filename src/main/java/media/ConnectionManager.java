/*
 * Publishes a connection state as a flow that starts UNDEFINED and is derived from a set of probed
 * networks. startListening registers a callback for networks with the internet capability.
 * InternetCheckCoroutine adds a network to activeNetworks after a successful probe and then calls
 * checkValidNetworks2, which sets CONNECTED or DISCONNECTED from the set's size.
 */
package media;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import app.effects7.ConnectionState;
import app.effects7.NetworkStateProvider;

import eg.Intrinsics;

import java.util.HashSet;

import network.ConnectivityCallback;

public final class ConnectionManager implements NetworkStateProvider {
    public final MutableStateFlow connectionState;
    public final ConnectivityManager connectivityManager;
    public ConnectivityCallback networkCallback;
    /**
     * Networks that passed a probe; the published state depends only on how many there are.
     */
    public final HashSet activeNetworks;

    public ConnectionManager(Context context) {
        Intrinsics.E(context, "context");
        this.connectionState = StateFlowKt.MutableStateFlow(ConnectionState.UNDEFINED);
        Object service = context.getSystemService("connectivity");
        // Stays null when the service is missing or of another type, and startListening then
        // registers nothing.
        this.connectivityManager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        this.activeNetworks = new HashSet();
    }

    public static final void checkValidNetworks2(ConnectionManager manager) {
        HashSet networks = manager.activeNetworks;
        StringBuilder message = new StringBuilder();
        message.append("checkValidNetworks(); connections = ");
        message.append(networks.size());
        Log.d("ConnectionManager", message.toString());
        ConnectionState state;
        // Any entry gives CONNECTED, e.g. one probed network; an empty set gives DISCONNECTED.
        if(networks.size() > 0) {
            state = ConnectionState.CONNECTED;
        } else {
            state = ConnectionState.DISCONNECTED;
        }

        manager.connectionState.setValue(state);
    }

    public final void startListening() {
        Log.d("ConnectionManager", "startListenConnectionChanges()");
        this.networkCallback = new ConnectivityCallback(this, 2);
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).build();
        ConnectivityCallback callback = this.networkCallback;
        if(callback != null) {
            ConnectivityManager manager = this.connectivityManager;
            if(manager != null) {
                manager.registerNetworkCallback(request, callback);
            }
        }

    }
}
