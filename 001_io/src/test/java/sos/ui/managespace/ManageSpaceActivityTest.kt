package sos.ui.managespace

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManageSpaceActivityTest {

    @Test
    fun `without the Settings app the dialog uses the app's own strings and clears the data`() {
        val activity = Robolectric.buildActivity(ManageSpaceActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        assertEquals("Clear app data?", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        assertTrue(shadowOf(am).isApplicationUserDataCleared)
        assertTrue(activity.isFinishing)
    }
}
