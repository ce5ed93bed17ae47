package sos.control.brightness.sony.bravia

import display.BraviaDisplay
import io.torronix.vendor.sony.bravia.webapi.api.settings.SettingResult
import io.torronix.vendor.sony.bravia.webapi.api.settings.Settings
import io.torronix.vendor.sony.bravia.webapi.okhttp.OkHttpBraviaWebApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under Robolectric, as OkHttp takes the Android platform when android classes are on the class path. */
@RunWith(RobolectricTestRunner::class)
class BraviaWebApiTest {

    private var display = BraviaDisplay()

    @After
    fun closeDisplay() = display.close()

    /** The code's own client, its fixed http://localhost/sony/video pointed at the stand-in's port. */
    private fun webApi() = OkHttpBraviaWebApi(
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(request.url.newBuilder().port(display.port).build()).build())
            }
            .build()
    )

    private suspend fun OkHttpBraviaWebApi.brightness(): SettingResult =
        execute(GetPictureQualitySettings(), serializer<Settings<Unit>>(), serializer<List<SettingResult>>())
            .getOrThrow().single().single { it.target == "brightness" }

    private suspend fun OkHttpBraviaWebApi.setBrightness(brightness: Int) =
        execute(
            SetPictureQualitySettings {
                setBrightness(brightness)
                setPictureMode(PictureMode.standard)
            },
            serializer<Settings<PictureQuality>>(),
            serializer<Unit>(),
        ).getOrThrow()

    @Test
    fun `picture quality is set and read back over JSON-RPC`() = runBlocking {
        val webApi = webApi()
        webApi.setBrightness(40)
        val brightness = webApi.brightness()

        assertTrue(display.received.first().utf8().contains(""""params":[{"settings":[{"target":"brightness","value":"40"},{"target":"pictureMode","value":"standard"}]}]"""))
        assertEquals("standard", display.picture["pictureMode"])
        assertEquals(40, brightness.currentIntValue())
        assertEquals(0 to 50, brightness.range().let { it.first to it.last })
    }

    @Test
    fun `an error reply is raised with its code and message`() = runBlocking<Unit> {
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { webApi().setBrightness(60) } }

        assertEquals("ApiError(code=3, message=Illegal Argument)", error.message)
        assertEquals("25", display.picture["brightness"])
    }

    @Test
    fun `a display without the pre-shared key tells how to enable IP control`() = runBlocking<Unit> {
        display.close()
        display = BraviaDisplay(preSharedKey = "0000")

        val error = assertThrows(IllegalStateException::class.java) { runBlocking { webApi().brightness() } }

        assertTrue(error.message!!.contains("Simple IP Control with Pre-Shared Key 1234"))
    }
}
