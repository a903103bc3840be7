package app.network

import android.content.Context
import android.net.ConnectivityManager
import core.AppContextProvider

object NetworkStatus {

    /** True while the device has an active network that is connected. */
    val isConnected: Boolean
        get() {
            val manager = AppContextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
}
