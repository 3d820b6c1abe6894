package network;

import android.net.ConnectivityManager;
import android.net.Network;

import media.ConnectionManager;

/**
 * The network callback that ConnectionManager.startListening registers (kind 2, the only kind its callers make;
 * the audio browser's view models read it back as connectivity.NetworkStateCallback to unregister it). A network
 * with internet that becomes available joins the manager's set, a lost one leaves it; each change recounts the
 * manager's state.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectionManager manager;
    public final int kind;

    public ConnectivityCallback(ConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        manager.activeNetworks.add(network);
        ConnectionManager.checkValidNetworks2(manager);
    }

    @Override
    public void onLost(Network network) {
        manager.activeNetworks.remove(network);
        ConnectionManager.checkValidNetworks2(manager);
    }
}
