package com.sellenia.dpc

import android.app.admin.DeviceAdminInfo
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdminReceiverTest {

    /** A29: the OS reads the receiver as a device admin: guarded by BIND_DEVICE_ADMIN, with its policies. */
    @Test
    fun declaredAsDeviceAdminWithPolicies() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getReceiverInfo(
            ComponentName(context, AdminReceiver::class.java), PackageManager.GET_META_DATA)
        assertEquals("android.permission.BIND_DEVICE_ADMIN", info.permission)

        val admin = DeviceAdminInfo(context, ResolveInfo().apply { activityInfo = info })
        assertEquals(AdminReceiver::class.java.name, admin.component.className)
        assertTrue(admin.usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK))
    }
}
