package io.torronix.android.net

import android.content.Context
import androidx.datastore.dataStoreFile
import org.robolectric.RuntimeEnvironment
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import io.torronix.android.dev.DeveloperModule
import io.torronix.android.dev.DeveloperOptionsReaderModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sos.dev.options.manager.datastore.DataStoreDeveloperOptionsManager
import sos.dev.options.net.ALLOW_CLEARTEXT_TRAFFIC
import sos.dev.options.net.AllowCleartextTraffic
import sos.dev.options.video.VideoPlayerEngine

@RunWith(RobolectricTestRunner::class)
class CleartextTrafficManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Wired as the Dagger component does. */
    private val manager = DataStoreDeveloperOptionsManager(DeveloperModule.DataStore(context))
    private val cleartext = CleartextTrafficManager(manager, ApplicationRestarterImpl(context))

    @Test
    fun `a saved option is stored and read back, unset ones read as their defaults`() = runBlocking {
        assertFalse(cleartext.isCleartextAllowed())

        manager.updateDeveloperOptions { it.newBuilder().with(ALLOW_CLEARTEXT_TRAFFIC, AllowCleartextTraffic.YES).build() }

        assertTrue(cleartext.isCleartextAllowed())
        assertEquals("""{"allowCleartextTraffic":"YES"}""", context.dataStoreFile("developerOptions.json").readText())
        val options = manager.developerOptions.first()
        assertEquals(VideoPlayerEngine.DEFAULT, DeveloperOptionsReaderModule.VideoPlayerEngine(options))
        assertEquals(null, DeveloperOptionsReaderModule.OptionalBufferForPlaybackMs(options))
    }

    @Test
    fun `a stored file is read option by option`() = runBlocking {
        context.dataStoreFile("developerOptions.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"bufferForPlaybackMs":1500,"videoPlayerEngine":"EXO_PLAYER"}""")

        val options = manager.developerOptions.first()

        assertFalse(cleartext.isCleartextAllowed())
        assertEquals(1500, DeveloperOptionsReaderModule.OptionalBufferForPlaybackMs(options))
        assertEquals(VideoPlayerEngine.EXO_PLAYER, DeveloperOptionsReaderModule.VideoPlayerEngine(options))
    }
}
