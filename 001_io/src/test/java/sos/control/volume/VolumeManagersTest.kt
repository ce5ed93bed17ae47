package sos.control.volume

import android.media.AudioManager
import io.torronix.android.app.injection.AudioModule_SwitchingVolumeManagerFactory
import io.torronix.android.app.injection.AudioModule_VolumeManagerFactory
import io.torronix.android.app.injection.RunnerModule
import io.torronix.dm.platform.PlatformClient2
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.volume.android.AndroidVolumeManager
import sos.control.volume.dm.DmVolumeManager
import sos.control.volume.runner.RunnerVolumeManager

@RunWith(RobolectricTestRunner::class)
class VolumeManagersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val am = context.getSystemService(AudioManager::class.java)!!
    private val android = Provider { AndroidVolumeManager(context, am) }
    private val dm = Provider { DmVolumeManager(android.get(), am, PlatformClient2(context.contentResolver, context.packageName)) }
    private val runner = Provider { RunnerVolumeManager(android.get(), am, RunnerModule.Companion.Runner()) }

    private fun <T> vendor() = Provider<T> { error("not this device") }

    @Test
    fun `on other devices the music stream is set through Android and read back`() = runBlocking {
        // AudioModule's choice on this device, which none of the vendor checks matches
        val switching = Provider { AudioModule_SwitchingVolumeManagerFactory.SwitchingVolumeManager(android, dm, runner) }
        val volumes = AudioModule_VolumeManagerFactory.VolumeManager(vendor(), vendor(), vendor(), vendor(), vendor(), switching)

        volumes.setVolume(create(0.5f))

        assertEquals(15, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        assertEquals(8, am.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(create(8, 15), volumes.getVolume())
    }

    @Test
    fun `volumes stay in range and a quiet one never mutes`() {
        assertThrows(IllegalArgumentException::class.java) { create(1.5f) }
        assertThrows(IllegalArgumentException::class.java) { create(16, 15) }
        assertEquals(1, create(0.01f).toInt(15))
        assertEquals(0, create(0f).toInt(15))
    }

    @Test
    fun `when no route may set the volume, the switching manager refuses`() {
        // reads through Android, sets only through the DM platform app and root, both absent here
        val volumes = VolumeManager(android.get(), dm, runner)

        assertThrows(SecurityException::class.java) { runBlocking { volumes.setVolume(create(0.5f)) } }
    }
}
