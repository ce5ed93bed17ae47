package sos.control.pin.philips

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.pin.StupidPinManager

@RunWith(RobolectricTestRunner::class)
class PhilipsTabletPinStoreTest {

    /** Test-side stand-in for the display's signage provider: a table of name/value rows. */
    class SignageProvider : ContentProvider() {
        val rows = mutableMapOf("pd_admin_password_enable" to "0")
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("name", "value")).apply { rows[args!![0]]?.let { addRow(arrayOf(args[0], it)) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            rows[values!!.getAsString("name")] = values.getAsString("value")
            return uri
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun `a saved PIN goes to the signage provider, sets its enable flag and makes the device secure`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val info = ProviderInfo().apply {
            authority = "com.bellatra.providers.signage"
            name = SignageProvider::class.java.name
            packageName = context.packageName
        }
        shadowOf(context.packageManager).addOrUpdateProvider(info)
        val provider = Robolectric.buildContentProvider(SignageProvider::class.java).create(info).get()
        val store = PhilipsTabletPinStore(context.packageManager, context.contentResolver)

        store.savePin("4321")

        assertEquals("4321", provider.rows["pd_admin_password"])
        assertEquals("1", provider.rows["pd_admin_password_enable"])
        assertEquals("4321", store.loadPin())
        assertTrue(StupidPinManager(store).isSecure())
    }
}
