package io.torronix.vendor.philips.tablet.password

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HandleTpvPasswordReceiverTest {

    @Test
    fun `on a device other than the Philips tablet the receiver turns itself off`() {
        val context = RuntimeEnvironment.getApplication()
        val receiver = ComponentName(context, HandleTpvPasswordReceiver::class.java)

        // Called directly: the broadcast would also reach the platform receiver of the home process, which injects.
        HandleTpvPasswordReceiver().onReceive(context, Intent("com.bellatra.ScalarService.changeSource").putExtra("Source", "AdminMode"))

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.packageManager.getComponentEnabledSetting(receiver))
    }
}
