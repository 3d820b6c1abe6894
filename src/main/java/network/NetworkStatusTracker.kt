package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device has an internet connection (absent from the first commit; LiveStreamsFragment makes one, registers
 * [networkCallback] with [networkRequest] while it is started and collects [networkStatus]). The callback keeps the
 * networks that are up; the status is true while at least one is.
 */
class NetworkStatusTracker(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    private val available = HashSet<Network>()
    private val status = MutableStateFlow(connectivityManager.activeNetwork != null)
    val networkStatus: StateFlow<Boolean> get() = status

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(available) {
                available.add(network)
                status.value = true
            }
        }

        override fun onLost(network: Network) {
            synchronized(available) {
                available.remove(network)
                status.value = available.isNotEmpty()
            }
        }
    }
}
