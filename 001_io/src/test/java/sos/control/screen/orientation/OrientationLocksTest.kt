package sos.control.screen.orientation

import android.hardware.display.DisplayManager
import android.provider.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.screen.orientation.Orientation.Locked.Landscape
import sos.control.screen.orientation.Orientation.Locked.LandscapePrimary
import sos.control.screen.orientation.Orientation.Locked.LandscapeSecondary
import sos.control.screen.orientation.Orientation.Locked.Portrait
import sos.control.screen.orientation.Orientation.Locked.PortraitPrimary
import sos.control.screen.orientation.Orientation.Locked.PortraitSecondary
import sos.control.screen.orientation.android.AndroidOrientationLock
import sos.control.screen.rotation.android.AndroidRotationLocker
import sos.extra.settings.CompositeSettings
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.sysprops.android.AndroidSystemProperties

@RunWith(RobolectricTestRunner::class)
class OrientationLocksTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val systemSettings = CompositeSettings(
        AndroidSettingsReader(resolver, Namespaces.SYSTEM),
        AndroidSettingsWriter(context, resolver, Namespaces.SYSTEM),
    )

    private fun system(key: String) = Settings.System.getString(resolver, key)

    /** Robolectric's display is a phone's, taller than wide at rotation 0. */
    @Test
    fun `the Android lock turns the screen through the rotation settings and reads it back`() = runBlocking {
        val lock = AndroidOrientationLock(context.getSystemService(DisplayManager::class.java)!!, AndroidRotationLocker(systemSettings))

        lock.lock(Landscape)
        assertEquals("0", system(Settings.System.ACCELEROMETER_ROTATION))
        assertEquals("1", system(Settings.System.USER_ROTATION))
        assertEquals(LandscapePrimary, lock.orientation().first())

        lock.unlock()
        assertEquals(Orientation.Unlocked, lock.orientation().first())
    }

    @Test
    fun `the APC 390R takes the quarter turns as its firmware property and the media player setting`() = runBlocking {
        val lock = Apc390ROrientationLock(AndroidSystemProperties, systemSettings)

        lock.lock(PortraitSecondary)
        assertEquals("3", AndroidSystemProperties["persist.rtk.forceOrientation"])
        assertEquals("0", system("realtek_force_rt_mediaplayer"))

        lock.unlock()
        assertEquals("0", AndroidSystemProperties["persist.rtk.forceOrientation"])
        assertEquals("1", system("realtek_force_rt_mediaplayer"))
    }

    @Test
    fun `each orientation turns the way Android's window manager turns a landscape or a portrait display`() {
        fun rotations(naturallyPortrait: Boolean) =
            listOf(Landscape, LandscapePrimary, Portrait, PortraitPrimary, LandscapeSecondary, PortraitSecondary)
                .map { AndroidOrientationLock.toRotation(it, naturallyPortrait) }

        assertEquals(listOf(0, 0, 3, 3, 2, 1), rotations(naturallyPortrait = false))
        assertEquals(listOf(1, 1, 0, 0, 3, 2), rotations(naturallyPortrait = true))
        assertEquals(PortraitSecondary, AndroidOrientationLock.toOrientation(1, naturallyPortrait = false))
        assertEquals(LandscapeSecondary, AndroidOrientationLock.toOrientation(3, naturallyPortrait = true))
    }
}
