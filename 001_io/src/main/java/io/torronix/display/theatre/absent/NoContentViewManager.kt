/*
 * Shows the device name, organization title, time zone and network status on an empty-state layout
 * and keeps them current while a coroutine job runs. subscribeEmptyView finds four TextViews and
 * returns a lazily started job. Once started, the job runs three collectors as its children:
 * assignment display names, time-zone change broadcasts and debounced connectivity changes. The
 * connectivity collector calls formatNetworkInfo, which works on the IO dispatcher and records the
 * default network's interface name in lastActiveLinkNicName for later calls. Cancelling the job
 * stops all three collectors and unregisters the broadcast receiver.
 */
package io.torronix.display.theatre.absent

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.torronix.display.theatre.R
import java.net.NetworkInterface
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sos.assignment.DeviceAssignment
import sos.extra.android.net.isAnyNetworkConnected
import sos.extra.broadcastreceiver.ktx.BroadcastReceivers
import sos.info.network.NetworkInfoProvider
import sos.net.NetworkChecker

/**
 * When connectivity is null, every network status is formatted with connected set to false.
 */
class NoContentViewManager(
    private val context: Context,
    private val assignments: DeviceAssignment,
    private val networkInfos: NetworkInfoProvider,
    private val networkChecker: NetworkChecker,
    private val connectivity: ConnectivityManager?
) {

    /** Name of the last NIC seen as the default data network, reused when none is currently active. */
    private var lastActiveLinkNicName: String? = null

    fun subscribeEmptyView(layoutEmpty: ViewGroup, scope: CoroutineScope): Job {
        // Each lookup uses !!, so a layout missing any of the four ids throws here, before the job
        // is created.
        val textDeviceName = layoutEmpty.findViewById<TextView>(R.id.textDeviceName)!!
        val textOrganizationTitle = layoutEmpty.findViewById<TextView>(R.id.textOrganizationTitle)!!
        val textTimeZone = layoutEmpty.findViewById<TextView>(R.id.textTimeZone)!!
        val textNetworkInfo = layoutEmpty.findViewById<TextView>(R.id.textNetworkInfo)!!

        // Started lazily, so nothing is observed or written to the views until the caller starts
        // or joins the returned job.
        return scope.launch(start = CoroutineStart.LAZY) {
            assignments.displayNameFlow()
                .onEach { (deviceName, organizationTitle) ->
                    if (deviceName != null && !deviceName.isBlank()
                        && organizationTitle != null && !organizationTitle.isBlank()
                    ) {
                        textDeviceName.text = deviceName
                        textOrganizationTitle.text = organizationTitle
                        textDeviceName.setVisibility(if (deviceName.isBlank()) View.GONE else View.VISIBLE)
                        textOrganizationTitle.setVisibility(if (organizationTitle.isBlank()) View.GONE else View.VISIBLE)
                    } else {
                        textDeviceName.setVisibility(View.GONE)
                        textOrganizationTitle.setVisibility(View.GONE)
                    }
                }
                .launchIn(this)

            val filter = IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
            // The receiver is registered only when collection starts, and each broadcast with a
            // "time-zone" extra is forwarded. Any exception closes the flow with that error. The
            // onStart step emits the current default zone id, so the view is filled before any
            // broadcast arrives.
            callbackFlow<String> {
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        try {
                            val timeZone = intent.getStringExtra("time-zone")
                            if (timeZone != null) {
                                this@callbackFlow.trySendBlocking(timeZone)
                            }
                        } catch (e: Throwable) {
                            this@callbackFlow.close(e)
                        }
                    }
                }
                context.registerReceiver(receiver, filter, null, null)
                // Keeps the flow open until the collector is cancelled, then unregisters the
                // receiver.
                awaitClose { BroadcastReceivers.unregisterReceiverQuietly(context, receiver) }
            }
                .onStart { emit(TimeZone.getDefault().id) }
                .onEach { timezone -> textTimeZone.text = timezone }
                .launchIn(this)

            // Emissions less than one second apart collapse into the last one: changes at 0 ms and
            // 400 ms give one refresh at about 1400 ms. The emitted value is ignored; the text is
            // rebuilt from scratch each time.
            networkChecker.anyNetworkConnectedFlow()
                .debounce(1000)
                .onEach { textNetworkInfo.text = formatNetworkInfo() }
                .launchIn(this)
        }
    }

    @SuppressLint("NewApi")
    internal suspend fun formatNetworkInfo(): String {
        // Interface enumeration and NetworkInterface.getByName are blocking calls, so they run off
        // the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            val activeNic = networkInfos.getNetworkInterfaces()
                .firstOrNull { it.link?.isDefaultDataNetwork == true }
            if (activeNic != null) {
                val nicName = activeNic.name ?: ""
                lastActiveLinkNicName = nicName
                val isUp = try {
                    // isUp becomes false on any error, including a null result from getByName.
                    NetworkInterface.getByName(nicName).isUp
                } catch (e: Throwable) {
                    false
                }
                val isAnyNetworkConnected = connectivity?.isAnyNetworkConnected ?: false
                ConnectivityFormatter.format(nicName, isUp, isAnyNetworkConnected)
            } else if (lastActiveLinkNicName != null) {
                val nicName = lastActiveLinkNicName!!
                val isUp = try {
                    NetworkInterface.getByName(nicName).isUp
                } catch (e: Throwable) {
                    false
                }
                val isAnyNetworkConnected = connectivity?.isAnyNetworkConnected ?: false
                ConnectivityFormatter.format(nicName, isUp, isAnyNetworkConnected)
            } else {
                "\u2014"
            }
        }
    }

}
