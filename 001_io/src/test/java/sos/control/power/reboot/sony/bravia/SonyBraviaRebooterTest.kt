package sos.control.power.reboot.sony.bravia

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.vendor.sony.bravia.hotelmode.SonyBraviaHotelMode

/** The TV's hotel settings, as the Bravia's own settings app serves them by name. */
class HotelSettingsProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { settings[args!![0]]?.let { addRow(arrayOf(it)) } }
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object { val settings = mutableMapOf<String, String>() }
}

@RunWith(RobolectricTestRunner::class)
class SonyBraviaRebooterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `in hotel mode with power state control the reboot is broadcast, with it off the reboot is refused`() {
        Robolectric.setupContentProvider(HotelSettingsProvider::class.java, "com.sony.dtv.b2b.hotelsettings")
        HotelSettingsProvider.settings += mapOf("internal_mode" to "HotelMode", "power_state_control" to "On")
        val rebooter = SonyBraviaRebooter(context, SonyBraviaHotelMode(context.contentResolver))

        assertTrue(runBlocking { rebooter.canRebootDevice() })
        runBlocking { rebooter.rebootDevice() }
        assertEquals(listOf("com.sony.dtv.b2b.intent.action.REBOOT"), shadowOf(context).broadcastIntents.map { it.action })

        HotelSettingsProvider.settings["power_state_control"] = "Off"
        assertFalse(runBlocking { rebooter.canRebootDevice() })
        assertThrows(IllegalStateException::class.java) { runBlocking { rebooter.rebootDevice() } }
        assertEquals(1, shadowOf(context).broadcastIntents.size)
    }
}
