package app.config;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The network check that fragments are given (their networkUtil): whether the active network reaches the internet. */
public class AppConfigProvider {
    public boolean isConnected(ConnectivityManager connectivityManager) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The same check where no provider is at hand (ComposeProfileActionHandler). */
    public static boolean isOnline(ConnectivityManager connectivityManager) {
        return new AppConfigProvider().isConnected(connectivityManager);
    }
}
