/*
 * Chooses one LED controller for the running device. The device checks run in order and the first
 * match decides; AbsentLedController is the fallback when none match.
 */
package io.torronix.android.app.injection

import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides
import io.torronix.android.common.device.isPhilipsTabletModel10Any
import io.torronix.android.common.device.isProDvx
import io.torronix.android.common.device.isWF1412T
import javax.inject.Provider
import sos.control.led.AbsentLedController
import sos.control.led.LedController
import sos.control.led.philips.PhilipsLedController
import sos.control.led.prodvx.ProDvxLedController
import sos.control.led.wf1412t.Wf1412TLedController

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object LedModule {

    @Provides
    fun LedController(
        philips: Provider<PhilipsLedController>,
        wf1412t: Provider<Wf1412TLedController>,
        prodvx: Provider<ProDvxLedController>,
    ): LedController {
        // Only the chosen Provider has get() called, so controllers for the other devices are
        // never created. A device that matches more than one check gets the earliest branch.
        return when {
            isPhilipsTabletModel10Any() -> philips.get()
            isWF1412T() -> wf1412t.get()
            isProDvx() -> prodvx.get()
            else -> AbsentLedController
        }
    }

}
