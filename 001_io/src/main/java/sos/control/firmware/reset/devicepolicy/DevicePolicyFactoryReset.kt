/*
 * Performs a factory reset through Android's DevicePolicyManager on behalf of the admin component
 * passed to the assisted factory. Both calls switch to the IO dispatcher. canWipeData reports
 * whether that admin holds the wipe-data policy, and wipeData asks the manager to erase the
 * device.
 */
package sos.control.firmware.reset.devicepolicy

import android.app.admin.DeviceAdminInfo.USES_POLICY_WIPE_DATA
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.firmware.reset.FactoryReset

class DevicePolicyFactoryReset @AssistedInject constructor(
    @ApplicationContext
    private val context: Context,
    private val dpm: DevicePolicyManager,
    @Assisted
    private val admin: ComponentName
) : FactoryReset {

    @AssistedFactory
    interface Factory {
        fun create(admin: ComponentName): DevicePolicyFactoryReset
    }

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canWipeData(): Boolean =
        withContext(dispatcher) {
            try {
                dpm.hasGrantedPolicy(admin, USES_POLICY_WIPE_DATA)
            } catch (notAdmin: SecurityException) {
                false
            }
        }

    override suspend fun wipeData() {
        withContext(dispatcher) {
            // Flag 0 requests a plain wipe with no extra wipe options.
            dpm.wipeData(0)
        }
    }

}
