/*
 * Reports true only when an active network exists and advertises internet capability.
 */
package utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the active network reaches the internet. */
fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean {
    // With no active network the capabilities are null, so the answer is false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
