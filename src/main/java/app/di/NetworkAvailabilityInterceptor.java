package app.di;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;

import di.L_2;
import di.w_2;

/**
 * The video SDK's network-availability interceptor (missing from the first commit): the SDK's effects module binds
 * it as "networkAvailabilityInterceptor" from the ConnectivityManager it declares, and the SDK's HTTP clients
 * (MubertClient, CaptionsApiManager, ApiProvider, NetworkConfig) take it. A call goes on only while the device has a
 * network that reaches the internet; otherwise it fails as OkHttp's calls fail, with an IOException.
 */
public final class NetworkAvailabilityInterceptor implements w_2 {
    public final ConnectivityManager connectivityManager;

    public NetworkAvailabilityInterceptor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public L_2 a(ii.f_2 chain) throws IOException {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            throw new IOException("No network available");
        }
        return chain.b(chain.e);
    }
}
