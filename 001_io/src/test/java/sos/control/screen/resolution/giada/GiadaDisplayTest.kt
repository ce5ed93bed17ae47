package sos.control.screen.resolution.giada

import android.hardware.display.DisplayManager
import android.os.DisplayOutputManager
import android.provider.Settings
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import sos.control.brightness.Brightness
import sos.control.brightness.create
import sos.control.brightness.giada.Dn75BrightnessManager
import sos.control.screen.orientation.Orientation
import sos.control.screen.resolution.Resolution
import sos.control.screen.rotation.android.AndroidRotationLocker
import sos.extra.settings.CompositeSettings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces

/** Plays a DN72 with a screen attached: its modes, and one current mode that every manager sees, as on the box. */
@Implements(DisplayOutputManager::class)
class ShadowDn72Outputs {
    @Implementation
    fun getModeList(display: Int, iface: Int) = arrayOf("1920x1080p-60", "1280x720p-50", "1280x720p-60(default)")

    @Implementation
    fun getCurrentMode(display: Int, iface: Int) = mode

    @Implementation
    fun setMode(display: Int, iface: Int, value: String) {
        mode = value
    }

    companion object {
        var mode: String? = null
    }
}

@RunWith(RobolectricTestRunner::class)
class GiadaDisplayTest {

    private val displays = Provider { RuntimeEnvironment.getApplication().getSystemService(DisplayManager::class.java)!! }

    @Test
    @Config(shadows = [ShadowDn72Outputs::class])
    fun `a DN72 resolution is set as the output service's mode and read back`() = runBlocking<Unit> {
        ShadowDn72Outputs.mode = "1920x1080p-60"
        val reader = Dn72ScreenResolutionReader.Factory(displays).create()
        val writer = Dn72ScreenResolutionWriter.Factory().create()

        assertEquals(
            setOf(Resolution(1920, 1080, 60), Resolution(1280, 720, 50), Resolution(1280, 720, 60)),
            reader.getSupportedResolutions(),
        )
        writer.setResolution(Resolution(1280, 720, 60))
        assertEquals("1280x720p-60(default)", ShadowDn72Outputs.mode)
        assertEquals(Resolution(1280, 720, 60), reader.resolutionFlow().first())
        assertThrows(NoSuchElementException::class.java) { runBlocking { writer.setResolution(Resolution(3840, 2160, 30)) } }
    }

    @Test
    fun `DN75 brightness goes to the Rockchip output service and reads back`() = runBlocking<Unit> {
        val manager = Dn75BrightnessManager.Factory().create()

        manager.setBrightness(create(30, 100))
        assertEquals(create(30, 100), manager.getBrightness())
        assertEquals(create(30, 100), manager.brightnessFlow().first())
        assertThrows(IllegalArgumentException::class.java) { runBlocking { manager.setBrightness(Brightness.Automatic) } }
    }

    @Test
    fun `the Minix Neo X68i turns through the rotation settings and unlocking keeps it landscape`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val resolver = context.contentResolver
        val settings = CompositeSettings(AndroidSettingsReader(resolver, Namespaces.SYSTEM), AndroidSettingsWriter(context, resolver, Namespaces.SYSTEM))
        val lock = MinixNeoX68iOrientationLocker(AndroidRotationLocker(settings))

        lock.lock(Orientation.Locked.PortraitSecondary)
        assertEquals("2", Settings.System.getString(resolver, Settings.System.USER_ROTATION))
        lock.unlock()
        assertEquals("1", Settings.System.getString(resolver, Settings.System.USER_ROTATION))
        assertEquals(Orientation.Locked.LandscapePrimary, lock.orientation().first())
    }
}
