/*
 * Reports connectivity in two ways: a one-time check through a `ConnectivityManager` extension,
 * and a flow from ReactiveNetwork. The flow emits true only when the reported state is CONNECTED.
 */
package com.sellenia.kiosk.mobile.android.core.feature.network.platform

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.beryukhov.reactivenetwork.ReactiveNetwork
import sos.extra.android.net.isAnyNetworkConnected
import sos.net.NetworkChecker

class AndroidNetworkChecker(private val cm: ConnectivityManager, private val context: Context) : NetworkChecker {

    override fun isAnyNetworkConnected(): Boolean = cm.isAnyNetworkConnected

    override fun anyNetworkConnectedFlow(): Flow<Boolean> {
        // States such as CONNECTING or DISCONNECTED all map to false, and each call starts a new
        // observer on the given context.
        return ReactiveNetwork().observeNetworkConnectivity(context)
            .map { it.state == NetworkInfo.State.CONNECTED }
    }
}
