/*
 * Reboots a Sony Bravia display by broadcasting a vendor reboot intent, switching to the IO
 * dispatcher for every call. Rebooting is reported possible only when the set is in hotel mode and
 * power-state control is enabled. The same two conditions are checked again just before the
 * broadcast.
 */
package sos.control.power.reboot.sony.bravia

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.power.DeviceRebooter
import sos.vendor.sony.bravia.hotelmode.SonyBraviaHotelMode

class SonyBraviaRebooter(
    private val context: Context,
    private val hotelMode: SonyBraviaHotelMode
) : DeviceRebooter {

    /** Coroutine context for performing IO operations. */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canRebootDevice(): Boolean = withContext(dispatcher) {
        hotelMode.isInHotelMode() && hotelMode.isPowerStateControlEnabled()
    }

    override suspend fun rebootDevice() {
        withContext(dispatcher) {
            // These checks run before the broadcast and mirror the two conditions tested in
            // canRebootDevice.
            hotelMode.checkInHotelMode()
            hotelMode.checkPowerStateControlEnabled()
            Intent("com.sony.dtv.b2b.intent.action.REBOOT")
                .let { reboot ->
                    context.sendBroadcast(reboot)
                }
        }
    }

}
