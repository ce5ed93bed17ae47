package sos.control.screen.resolution.giada

import android.hardware.display.DisplayManager
import io.torronix.android.app.injection.ScreenModule
import io.torronix.android.common.device.isGiada
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.android.AndroidScreenResolutionReader

/** E29: the module picks the box's own output service, and a change is read back through it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDn72Outputs::class])
class ScreenModuleTest {

    private val displays = Provider { RuntimeEnvironment.getApplication().getSystemService(DisplayManager::class.java)!! }

    private fun <T> none() = Provider<T> { error("not this device's") }

    @Test
    fun `a DN72 box reads and changes its resolution through the module`() = runBlocking {
        isGiada() // DeviceChecker keeps some checks from its first use: read them as the test device first
        ShadowBuild.setBrand("giada")
        ShadowBuild.setModel("jhs555")
        ShadowDn72Outputs.mode = "1920x1080p-60"
        val reader = ScreenModule.ScreenResolutionReader(
            none<AndroidScreenResolutionReader>(), none(), Provider { Dn72ScreenResolutionReader.Factory(displays).create() }, none(),
        )
        val writer = ScreenModule.ScreenResolutionWriter(none(), Provider { Dn72ScreenResolutionWriter.Factory().create() }, none())

        writer.setResolution(Resolution(1280, 720, 50))

        assertEquals("1280x720p-50", ShadowDn72Outputs.mode)
        assertEquals(Resolution(1280, 720, 50), reader.getResolution())
    }
}
