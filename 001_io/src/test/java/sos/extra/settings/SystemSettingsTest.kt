package sos.extra.settings

import android.Manifest
import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings as AndroidSettings
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.screen.rotation.android.AndroidRotationLocker
import sos.extra.android.hidden.app.AppOpsManagerH
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.settings.root.RootSettingsWriter

/**
 * System settings as SettingsModule composes them: the Android reader, and writers tried in turn.
 */
@RunWith(RobolectricTestRunner::class)
class SystemSettingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val settings: Settings = CompositeSettings(
        AndroidSettingsReader(resolver, Namespaces.SYSTEM),
        SettingsWriterFactory.switching(
            listOf(
                Provider { AndroidSettingsWriter(context, resolver, Namespaces.SYSTEM) },
                Provider { RootSettingsWriter("system") },
            )
        ),
    )
    private val locker = AndroidRotationLocker(settings)

    @Test
    fun `without a writer that may write, locking the rotation is refused and nothing is written`() {
        // The user hasn't let this app modify system settings.
        AppOpsManagerH.setModeCompat(
            context.getSystemService(AppOpsManager::class.java)!!, AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED,
        )
        assertThrows(SecurityException::class.java) { runBlocking { locker.lock(90) } }
        assertNull(AndroidSettings.System.getString(resolver, "user_rotation"))
    }

    @Test
    fun `with WRITE_SETTINGS the Android writer locks the rotation and the reader reports it`() {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SETTINGS)

        runBlocking { locker.lock(90) }

        assertEquals("0", AndroidSettings.System.getString(resolver, "accelerometer_rotation"))
        assertEquals("90", AndroidSettings.System.getString(resolver, "user_rotation"))
        assertEquals(90, runBlocking { locker.rotation().first() })
    }

    @Test
    fun `with no rotation settings the reader reports rotation 0`() {
        assertEquals(0, runBlocking { withTimeout(5_000) { locker.rotation().first() } })
    }
}
