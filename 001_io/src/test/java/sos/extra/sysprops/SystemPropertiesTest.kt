package sos.extra.sysprops

import android.os.Process
import io.torronix.android.app.init.media.AwesomeMediaPlayerFix
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess
import sos.extra.sysprops.android.AndroidSystemProperties
import sos.extra.sysprops.root.RootSystemProperties

/**
 * Properties are read from the platform and set by the first implementation that may set them.
 */
@RunWith(RobolectricTestRunner::class)
class SystemPropertiesTest {

    private val fix = AwesomeMediaPlayerFix(
        SystemPropertiesFactory.switching(
            AndroidSystemProperties,
            Provider { RootSystemProperties() },
            Provider { AndroidSystemProperties },
        )
    )

    @Test
    fun `an app that may not set properties can't apply the fix`() {
        assertTrue(runBlocking { fix.isNeeded() })
        assertThrows(SecurityException::class.java) { runBlocking { fix.apply() } }
        assertTrue(runBlocking { fix.isNeeded() })
    }

    @Test
    fun `as the system the platform sets the property and the fix is no longer needed`() {
        ShadowProcess.setUid(Process.SYSTEM_UID)

        runBlocking { fix.apply() }

        assertFalse(runBlocking { fix.isNeeded() })
    }
}
