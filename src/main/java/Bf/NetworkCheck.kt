package Bf

import android.net.ConnectivityManager

/** The app's network check (app.lambda.DispatchLambda's edit-screen saves): whether the active network is connected. */
object NetworkCheck {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(manager: ConnectivityManager): Boolean = manager.activeNetworkInfo?.isConnected == true
}
