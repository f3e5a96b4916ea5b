package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the active network from the system: connected when it has a network with internet
 * capability.
 */
class InternetConnectionServiceImpl(
    private val connectivityManager: ConnectivityManager
) : InternetConnectionService {

    override fun isConnected(): Boolean {
        // Either lookup may give null while networks change, and both read as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // INTERNET means only that the network claims internet access, not that it was validated
        // as reachable.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
