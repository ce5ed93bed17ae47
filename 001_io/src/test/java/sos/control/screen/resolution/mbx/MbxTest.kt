package sos.control.screen.resolution.mbx

import android.app.MboxOutputModeManager
import android.hardware.display.DisplayManager
import java.io.IOException
import javax.inject.Provider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowSystemProperties
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.android.AndroidScreenResolutionReader
import sos.extra.settings.CompositeSettings
import sos.extra.settings.Settings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.sysprops.android.AndroidSystemProperties
import sos.id.serial.SerialNumbersFactory
import sos.info.id.mbx.MbxSerialNumbers

/** An MBX box: its output-mode service and firmware properties; its sysfs files are fixed paths this machine lacks. */
@RunWith(RobolectricTestRunner::class)
class MbxTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the resolutions offered are the HDMI modes the firmware doesn't filter out, and a change needs the current mode`() = runBlocking<Unit> {
        Shadow.extract<ShadowContextImpl>(context.baseContext).setSystemService("mbox_outputmode_service", MboxOutputModeManager())
        ShadowSystemProperties.override("ro.platform.filter.modes", "4k2k24hz,4k2k25hz,4k2k30hz,4k2ksmpte")
        val resolver = context.contentResolver
        val globalSettings = Provider<Settings> {
            CompositeSettings(AndroidSettingsReader(resolver, Namespaces.GLOBAL), AndroidSettingsWriter(context, resolver, Namespaces.GLOBAL))
        }
        val android = Provider { AndroidScreenResolutionReader(context.getSystemService(DisplayManager::class.java)!!) }
        val reader = MbxScreenResolutionReader.Factory(context, android, Provider { AndroidSystemProperties }, globalSettings).create()
        val writer = MbxScreenResolutionWriter.Factory(context, globalSettings).create()

        assertEquals(
            setOf(Resolution(1920, 1080, 60), Resolution(1920, 1080, 50), Resolution(1920, 1080, 24), Resolution(1280, 720, 60), Resolution(1280, 720, 50)),
            reader.getSupportedResolutions(),
        )
        assertThrows(IOException::class.java) { runBlocking { writer.setResolution(Resolution(1280, 720, 50)) } }
    }

    @Test
    fun `without the hardware-version file the serial is unreadable and reading fails cleanly`() = runBlocking<Unit> {
        val serials = SerialNumbersFactory.withTimeout(SerialNumbersFactory.safe(MbxSerialNumbers), 5.seconds)

        assertFalse(serials.canRead())
        assertThrows(IOException::class.java) { runBlocking { serials.await() } }
    }
}
