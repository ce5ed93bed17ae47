package io.torronix.display.j2js.control.screen

import android.content.Context
import android.hardware.display.DisplayManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule
import com.squareup.moshi.JsonDataException
import io.torronix.android.app.injection.ScreenModule
import io.torronix.display.j2js.PluginMethodAdapterFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sos.control.screen.resolution.android.AndroidScreenResolutionReader

/** B48–B50: screen.resize turns the kiosk's persistent orientation, screen.get_current_orientation reads it in the page's names, and the page reads the resolution. */
@RunWith(RobolectricTestRunner::class)
class ScreenJsModuleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val lock = OrientationModule.PersistentOrientationLock(context, Provider { JsonModule.Moshi() })
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val resize = ScreenJsModule_ProvideScreenResizeMethodFactory.provideScreenResizeMethod(
        lock, ScreenModule.ScreenResolutionWriter({ error("not MBX") }, { error("not DN72") }, { error("not DN75") }), factory,
    )
    private val get = ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory.provideScreenGetCurrentOrientationMethod(lock, factory)

    @Test
    @Config(qualifiers = "w1920dp-h1080dp-mdpi")
    fun `the page turns the screen, reads the orientation back and the resolution`() = runBlocking {
        assertEquals("null", resize("""{"orientation":"PORTRAIT_FLIPPED"}"""))

        assertEquals("\"PORTRAIT_FLIPPED\"", get(""))
        assertEquals("\"PORTRAIT_FLIPPED\"", context.getSharedPreferences("orientation", Context.MODE_PRIVATE).getString("orientation", null))
        val displays = context.getSystemService(DisplayManager::class.java)!!
        val resolutions = ScreenModule.ScreenResolutionReader({ AndroidScreenResolutionReader(displays) }, { error("not MBX") }, { error("not DN72") }, { error("not DN75") })
        assertEquals("""{"width":1920,"height":1080}""", ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory.provideScreenGetCurrentResolutionMethod(resolutions, factory)(""))
    }

    @Test
    fun `an orientation the page doesn't know is refused and the screen keeps its own`() = runBlocking {
        resize("""{"orientation":"LANDSCAPE"}""")

        assertThrows(JsonDataException::class.java) { runBlocking { resize("""{"orientation":"SIDEWAYS"}""") } }

        assertEquals("\"LANDSCAPE\"", get(""))
    }
}
