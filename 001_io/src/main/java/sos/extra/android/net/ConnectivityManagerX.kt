/*
 * Reports whether an active network exists and is connected; false when none.
 */
@file:JvmName("ConnectivityManagerX")

package sos.extra.android.net

import android.net.ConnectivityManager

val ConnectivityManager.isAnyNetworkConnected: Boolean get() =
    activeNetworkInfo?.isConnected ?: false
