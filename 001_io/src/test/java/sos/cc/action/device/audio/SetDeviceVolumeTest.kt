package sos.cc.action.device.audio

import android.media.AudioManager
import io.torronix.android.app.injection.AudioModule_SwitchingVolumeManagerFactory
import io.torronix.android.app.injection.AudioModule_VolumeManagerFactory
import javax.inject.Provider
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.volume.android.AndroidVolumeManager
import sos.platform.socket.handler.SocketFixture

/** C14: the server's volume command, over the socket, to the music stream. */
@RunWith(RobolectricTestRunner::class)
class SetDeviceVolumeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val fixture = SocketFixture(context)

    @After
    fun tearDown() = fixture.close()

    @Test
    fun `the volume command sets the music stream and answers`() {
        val am = context.getSystemService(AudioManager::class.java)!!
        // AudioModule's choice on a device that none of the vendor checks matches.
        val android = Provider { AndroidVolumeManager(context, am) }
        val volumes = AudioModule_VolumeManagerFactory.VolumeManager(
            { error("not this device") }, { error("not this device") }, { error("not this device") }, { error("not this device") },
            { error("not this device") },
            { AudioModule_SwitchingVolumeManagerFactory.SwitchingVolumeManager(android, { error("no DM") }, { error("no root") }) },
        )
        fixture.connect(mapOf("Device.Audio.SetDeviceVolume" to SetDeviceVolume.Factory({ fixture.outgoing }, { volumes })))

        fixture.server.send(buildJsonObject { put("type", "Device.Audio.SetDeviceVolume"); put("uid", "v-1"); put("volume", 40) })

        assertEquals("v-1", fixture.awaitAnswer("Device.Audio.SetDeviceVolumeSucceed")!!["uid"]!!.jsonPrimitive.content)
        // 40 % of the stream's 15 steps.
        assertEquals(6, am.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
