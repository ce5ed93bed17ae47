/*
 * Picks one concrete manager on the first setCustomApp call and forwards every call to it. The
 * default-home provider is tried first, only on devices passing the ops check. Next comes the
 * signage provider, and otherwise the System settings manager is used.
 */
package io.torronix.vendor.tpv

import android.content.pm.PackageManager

import io.torronix.android.common.device.isPhilipsOps

import javax.inject.Provider

import kotlin.LazyThreadSafetyMode

class ResolvingCustomAppManager(
    private val pm : PackageManager,
    private val legacy : Provider<LegacyCustomAppManager>,
    private val modern : Provider<ModernCustomAppManager>,
    private val philipsOps: Provider<PhilipsOpsCustomAppManager> ,
) : CustomAppManager {

    /**
     * Computed once, without locking, and only the selected Provider is asked for an instance.
     */
    private val impl by lazy(LazyThreadSafetyMode.NONE) {
        when {
            isPhilipsOps() &&
            hasContentProvider(pm, "com.bellatra.app.defaulthome") -> philipsOps

            hasContentProvider(pm, "com.bellatra.providers.signage") -> modern

            else -> legacy
        }.get()
    }

    private fun hasContentProvider(pm: PackageManager, name: String): Boolean {
        return pm.resolveContentProvider(name, 0) != null
    }

    override suspend fun setCustomApp(packageName: String) {
        return impl.setCustomApp(packageName)
    }


}
