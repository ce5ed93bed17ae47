package sos.control.screen.resolution

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import sos.control.screen.resolution.giada.Dn72Resolutions
import sos.control.screen.resolution.giada.Dn75Resolutions
import sos.control.screen.resolution.mbx.Resolutions as MbxResolutions

/** How each box names its output modes. */
class ResolutionModesTest {

    @Test
    fun `DN72 modes carry a whole rate after a dash, DN75 modes a rate with two decimals`() {
        val dn72 = Dn72Resolutions { listOf("auto", "3840x2160p-24", "1920x1080p-50") }
        assertEquals(Resolution(3840, 2160, 24), dn72.modeToResolutionOrNull("3840x2160p-24"))
        assertEquals(Resolution(0, 0), dn72.modeToResolutionOrNull("auto"))
        assertNull(dn72.modeToResolutionOrNull("1920x1080i-50"))
        assertEquals("1920x1080p-50", dn72.resolutionToMode(Resolution(1920, 1080, 50)))
        assertEquals("auto", dn72.resolutionToMode(Resolution(0, 0)))

        val dn75 = Dn75Resolutions { listOf("Auto", "1920x1080p59.94(YCbCr444)", "1280x720p50.00") }
        assertEquals(Resolution(1920, 1080, 59.94f), dn75.modeToResolutionOrNull("1920x1080p59.94(YCbCr444)"))
        assertNull(dn75.modeToResolutionOrNull("1920x1080p-60"))
        assertEquals("1920x1080p59.94(YCbCr444)", dn75.resolutionToMode(Resolution(1920, 1080, 59.94f)))
        assertEquals("Auto", dn75.resolutionToMode(Resolution(0, 0)))
        assertThrows(NoSuchElementException::class.java) { dn75.resolutionToMode(Resolution(1280, 720, 60)) }
    }

    @Test
    fun `MBX modes read by their size and rate suffix and a size without a rate writes its default mode`() {
        assertEquals(Resolution(1920, 1080, 50), MbxResolutions.modeToResolution("1080p50hz"))
        assertEquals(Resolution(3840, 2160, 30), MbxResolutions.modeToResolution("4k2ksmpte"))
        assertNull(MbxResolutions.modeToResolutionOrNull("1080i"))
        assertEquals("720p50hz", MbxResolutions.resolutionToMode(Resolution(1280, 720, 50)))
        assertEquals("4k2k30hz", MbxResolutions.resolutionToMode(Resolution(3840, 2160)))
        assertThrows(IllegalArgumentException::class.java) { MbxResolutions.resolutionToMode(Resolution(1280, 720, 30)) }
    }
}
