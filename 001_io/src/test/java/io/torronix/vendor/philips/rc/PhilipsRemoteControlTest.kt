package io.torronix.vendor.philips.rc

import android.content.ComponentName
import android.content.IntentFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.power.reboot.philips.PhilipsRcRebooter

@RunWith(RobolectricTestRunner::class)
class PhilipsRemoteControlTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun rebooter() = PhilipsRcRebooter(PhilipsRcModule.providePhilipsRemoteControl(context))

    @Test
    fun `a reboot is asked of the remote control service by broadcast`() = runBlocking {
        // The display's remote control service, which takes the reboot broadcast.
        val receiver = ComponentName("com.bellatra.RemoteControlService", "com.bellatra.RemoteControlService.CommandReceiver")
        shadowOf(context.packageManager).apply {
            addReceiverIfNotPresent(receiver)
            addIntentFilterForReceiver(receiver, IntentFilter("php.intent.action.REBOOT"))
        }
        val rebooter = rebooter()

        assertTrue(rebooter.canRebootDevice())
        rebooter.rebootDevice()

        val sent = shadowOf(context).broadcastIntents.single()
        assertEquals("php.intent.action.REBOOT", sent.action)
        assertEquals("com.bellatra.RemoteControlService", sent.`package`)
    }

    @Test
    fun `without the service the reboot is unsupported`() = runBlocking<Unit> {
        val rebooter = rebooter()

        assertFalse(rebooter.canRebootDevice())
        assertThrows(UnsupportedOperationException::class.java) { runBlocking { rebooter.rebootDevice() } }
    }
}
