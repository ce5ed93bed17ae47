package sos.control.screen.orientation

import android.hardware.display.DisplayManager
import android.provider.Settings
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule
import com.sellenia.kiosk.mobile.android.webview.injection.FakeRotationModule
import com.squareup.moshi.Moshi
import io.torronix.android.common.device.isGiada
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import sos.control.screen.orientation.android.AndroidOrientationLock
import sos.control.screen.rotation.android.AndroidRotationLocker
import sos.extra.settings.CompositeSettings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces

/** E28 and E30: the persistent choice, the device's driver mirroring it, and fake rotation. */
@RunWith(RobolectricTestRunner::class)
class OrientationModuleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val moshi = Provider { Moshi.Builder().build() }

    private fun persistent() = OrientationModule.PersistentOrientationLock(context, moshi)

    private fun <T> none() = Provider<T> { error("not this device's driver") }

    @Test
    fun `the persistent choice is kept and mirrored to the device's driver`() = runBlocking {
        val system = CompositeSettings(AndroidSettingsReader(resolver, Namespaces.SYSTEM), AndroidSettingsWriter(context, resolver, Namespaces.SYSTEM))
        val actual = OrientationModule.ActualOrientationLock(
            Provider { AndroidOrientationLock(context.getSystemService(DisplayManager::class.java)!!, AndroidRotationLocker(system)) },
            none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
        )

        persistent().lock(Orientation.Locked.LandscapeSecondary)
        val chosen = persistent().orientation().first()
        actual.setOrientation(chosen)

        assertEquals(Orientation.Locked.LandscapeSecondary, chosen)
        assertEquals("0", Settings.System.getString(resolver, Settings.System.ACCELEROMETER_ROTATION))
        assertEquals("3", Settings.System.getString(resolver, Settings.System.USER_ROTATION))

        persistent().unlock()
        actual.setOrientation(persistent().orientation().first())
        assertEquals("1", Settings.System.getString(resolver, Settings.System.ACCELEROMETER_ROTATION))
    }

    @Test
    fun `a TV turns the content in software to the chosen portrait, other devices don't`() = runBlocking {
        val lock = persistent()
        lock.lock(Orientation.Locked.Portrait)
        assertFalse(FakeRotationModule.FakeRotation(lock).isEnabled)

        isGiada() // DeviceChecker keeps some checks from its first use: read them as the test device first
        ShadowBuild.setBrand("Sharp")
        val rotation = FakeRotationModule.FakeRotation(lock)

        assertTrue(rotation.isEnabled)
        assertEquals(90, rotation.degrees)
        assertTrue(rotation.areDimensionsSwitched)
    }
}
