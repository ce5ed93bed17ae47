package com.sellenia.kiosk.mobile.android.webview.activity

import android.app.Application
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.common.AppSetupIssue
import com.sellenia.kiosk.mobile.android.core.common.ApplicationSetupException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun open(ase: ApplicationSetupException) =
        Robolectric.buildActivity(ErrorActivity::class.java, ErrorActivity.createIntent(context, ase)).setup().get()

    @Test
    fun `a setup error opens the error screen with its issue, and its action opens the Wi-Fi settings`() {
        val activity = open(ApplicationSetupException.wifiRequired("no Wi-Fi"))

        assertEquals(context.getString(R.string.setup_error_turn_on_wifi_and_restart_app),
            activity.findViewById<TextView>(R.id.error_instructions)!!.text.toString())
        val resolve = activity.findViewById<Button>(R.id.error_resolve)!!
        assertEquals(context.getString(R.string.action_enable_wifi), resolve.text.toString())
        resolve.performClick()
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun `the device owner issue shows the adb command with its argument, an issue without a resolve action hides its button`() {
        val owner = open(ApplicationSetupException(AppSetupIssue.DEVICE_OWNER_REQUIRED, "not owner", "io.torronix.android/.Admin"))
        val text = owner.findViewById<TextView>(R.id.error_instructions)!!.text.toString()
        assertTrue(text, text.contains("adb shell dpm set-device-owner io.torronix.android/.Admin"))

        val update = open(ApplicationSetupException(AppSetupIssue.APP_UPDATE_REQUIRED, "old", "2.0"))
        assertEquals(View.GONE, update.findViewById<Button>(R.id.error_resolve)!!.visibility)
        assertEquals(context.getString(R.string.action_uninstall), update.findViewById<Button>(R.id.error_cancel)!!.text.toString())
    }
}
