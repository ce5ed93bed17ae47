package io.torronix.display.j2js.control.audio

import android.content.Context
import android.media.AudioManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import io.torronix.display.j2js.PluginMethodAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.volume.android.AndroidVolumeManager

/** `audio.set_volume` and `audio.get_volume` called with the page's JSON: a percentage of the music stream. */
@RunWith(RobolectricTestRunner::class)
class AudioJsModuleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val volumes = AndroidVolumeManager(context, am)
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }

    @Test
    fun setVolumeSetsTheMusicStreamAndGetVolumeReadsIt() = runBlocking {
        val set = AudioJsModule_ProvideSetVolumeMethodFactory.provideSetVolumeMethod(volumes, factory)
        val get = AudioJsModule_ProvideGetVolumeMethodFactory.provideGetVolumeMethod(volumes, factory)
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals("null", set("100"))
        assertEquals(max, am.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals("100", get(""))
    }
}
