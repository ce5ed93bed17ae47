package sos.a11y.manager

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces

@RunWith(RobolectricTestRunner::class)
class SosAccessibilityManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** With the secure settings written the Android way, one of the routes the component offers. */
    private val a11y = SosAccessibilityManager(
        context,
        context.getSystemService(AccessibilityManager::class.java)!!,
        AndroidSettingsWriter(context, context.contentResolver, Namespaces.SECURE),
    )

    @Test
    fun `the service is added to the enabled ones, beside those already there`() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.example/.Reader")
        assertFalse(a11y.isEnabled())

        assertTrue(a11y.canSetEnabled())
        a11y.setEnabled(true)

        assertTrue(a11y.isEnabled())
        val ours = ComponentName(context, SosAccessibilityService::class.java).flattenToString()
        assertEquals("com.example/com.example.Reader:$ours", Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES))
        assertEquals("1", Settings.Secure.getString(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED))
    }

    @Test
    fun `without the right to write secure settings the user is asked in the accessibility settings`() = runBlocking {
        assertFalse(a11y.canSetEnabled())

        a11y.requestEnabled()

        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }
}
