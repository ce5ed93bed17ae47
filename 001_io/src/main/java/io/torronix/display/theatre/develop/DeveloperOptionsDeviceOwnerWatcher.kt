/*
 * Keeps the developer options dialog in step with device-owner changes. It turns the
 * DEVICE_OWNER_CHANGED broadcast into a flow, runs a start action before any broadcast arrives,
 * and hands each broadcast to a collector given the context, policy manager, binding and
 * dangerous-options flag.
 */
package io.torronix.display.theatre.develop

import android.app.admin.DevicePolicyManager
import android.content.Context
import io.torronix.display.theatre.databinding.DialogDeveloperOptionsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sos.extra.broadcastreceiver.ktx.registerReceiver

internal class DeveloperOptionsDeviceOwnerWatcher(
    private val context: Context,
    private val dpm: DevicePolicyManager,
    private val binding: DialogDeveloperOptionsBinding,
    private val allowDangerous: Boolean,
) {

    /**
     * Collection runs in the given scope and ends when that scope is cancelled; each call launches
     * another collection.
     */
    operator fun invoke(scope: CoroutineScope) {
        context
            .registerReceiver("android.app.action.DEVICE_OWNER_CHANGED")
            .onStart(DeviceOwnerChangedStart())
            .onEach(DeviceOwnerChangedCollector(context, dpm, binding, allowDangerous))
            .launchIn(scope)
    }
}
