package sos.control.brightness.philips.sugarcane

import android.content.pm.PackageManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.power.display.philips.powersave.MenuPowerSaveManager
import sos.control.power.display.philips.powersave.PowerSaveMode

/** Without the TPV menu app, the sugarcane managers report no support or fail with its absence. */
@RunWith(RobolectricTestRunner::class)
class PhilipsSugarcaneMenuTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `without the menu app brightness can't be set and the power-save mode raises NameNotFoundException`() {
        assertFalse(runBlocking { PhilipsSugarcaneBrightnessManager(context).canSetBrightness() })
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            runBlocking { MenuPowerSaveManager(context).setPowerSaveMode(PowerSaveMode.MODE3) }
        }
    }
}
