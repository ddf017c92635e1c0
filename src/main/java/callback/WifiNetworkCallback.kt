/*
 * Reports through ToastUtils.a, naming the network in both messages, whether the requested Wi-Fi
 * network connected (onAvailable) or the request failed (onUnavailable).
 */
package callback

import android.net.ConnectivityManager
import android.net.Network
import com.blankj.utilcode.util.ToastUtils

/** Tells the outcome of the request to join the Wi-Fi network [ssid]. */
class WifiNetworkCallback(private val ssid: String) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = ToastUtils.a("Connected to $ssid")

    override fun onUnavailable() = ToastUtils.a("Failed to connect to $ssid")
}
