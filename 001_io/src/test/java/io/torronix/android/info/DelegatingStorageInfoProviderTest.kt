package io.torronix.android.info

import android.content.Context
import android.os.storage.StorageManager
import io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DelegatingStorageInfoProviderTest {

    @Test
    fun `the internal volume is reported with the space of its file system`() {
        val app = RuntimeEnvironment.getApplication()
        val volumes = AndroidVolumeManager(
            app, app.getSystemService(Context.STORAGE_SERVICE) as StorageManager, "file", "files", CoroutineScope(Dispatchers.IO)
        )

        val unit = DelegatingStorageInfoProvider(volumes).getStorageUnits().single()

        assertEquals("internal", unit.type)
        assertFalse(unit.removable)
        assertEquals(app.filesDir.totalSpace, unit.capacity)
        assertTrue(unit.usableSpace in 1..unit.capacity)
    }
}
