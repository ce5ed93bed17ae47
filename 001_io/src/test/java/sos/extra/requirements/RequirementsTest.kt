package sos.extra.requirements

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.extra.requirements.android.DeviceOwner
import sos.extra.requirements.android.SdkInt

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RequirementsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val policy = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    private val deviceOwner = DeviceOwner(context, policy)

    @Test
    fun `allOf fails as soon as one requirement fails, whatever the others`() = runBlocking {
        assertEquals(Satisfaction.FAILED, withTimeout(5000) { allOf(SdkInt(max = 22), deviceOwner).awaitSatisfiedOrFailed() })
        assertEquals(Satisfaction.SATISFIED, allOf(SdkInt(min = 23), SdkInt(min = 21)).awaitSatisfiedOrFailed())
    }

    @Test
    fun `anyOf waits for one requirement to become satisfied`() = runBlocking {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_DEVICE_ADMIN, true)
        val satisfaction = async { anyOf(SdkInt(max = 22), deviceOwner).awaitSatisfiedOrFailed() }
        delay(200)
        shadowOf(policy).setDeviceOwner(ComponentName(context, "Admin"))
        context.sendBroadcast(Intent(DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED))
        val result = withTimeout(5000) {
            while (!satisfaction.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(50)
            }
            satisfaction.await()
        }
        assertEquals(Satisfaction.SATISFIED, result)
    }
}
