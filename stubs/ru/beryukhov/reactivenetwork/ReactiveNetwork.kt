// Stand-in for ReactiveNetwork (ru.beryukhov.reactivenetwork), which no registry here serves: a small
// connectivity flow over ConnectivityManager, with only what the kiosk code calls.
package ru.beryukhov.reactivenetwork

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.core.content.ContextCompat

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The active network's [state] and [type]; type -1 and DISCONNECTED when there is no network. */
data class Connectivity(val state: NetworkInfo.State, val type: Int)

class ReactiveNetwork {

    /** The current connectivity first, then each change that connectivity broadcasts bring. */
    fun observeNetworkConnectivity(context: Context): Flow<Connectivity> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun current() = manager.activeNetworkInfo
            ?.let { Connectivity(it.state, it.type) }
            ?: Connectivity(NetworkInfo.State.DISCONNECTED, -1)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(current())
            }
        }
        send(current())
        @Suppress("DEPRECATION")
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
