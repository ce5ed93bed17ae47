package sos.cc.action.device.resolution

import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule
import com.squareup.moshi.Moshi
import io.torronix.android.app.injection.ScreenModule
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.screen.orientation.Orientation
import sos.platform.action.OutgoingActionBuffer
import sos.platform.socket.handler.SocketFixture

/** C21: the server's resize command, over the socket, to the kept orientation; this plain device has no resolution writer. */
@RunWith(RobolectricTestRunner::class)
class ResizeDeviceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val fixture = SocketFixture(context)

    @After
    fun tearDown() = fixture.close()

    @Test
    fun `the orientation is kept and the command answered`() = runBlocking {
        val orientations = OrientationModule.PersistentOrientationLock(context, Provider { Moshi.Builder().build() })
        val resolutions = ScreenModule.ScreenResolutionWriter({ error("not MBX") }, { error("not DN72") }, { error("not DN75") })
        fixture.connect(mapOf(
            "Device.Resolution.ResizeDevice" to
                ResizeDevice.Factory({ orientations }, { resolutions }, { fixture.outgoing as OutgoingActionBuffer }),
        ))

        fixture.server.send(Json.parseToJsonElement("""{"type":"Device.Resolution.ResizeDevice","uid":"r-1",
            "screenOrientation":"landscape_flipped","screenSize":{"width":1280,"height":720}}""").jsonObject)

        assertEquals("r-1", fixture.awaitAnswer("Device.Resolution.DeviceResizeSucceeded")!!["uid"]!!.jsonPrimitive.content)
        assertEquals(Orientation.Locked.LandscapeSecondary, orientations.orientation().first())
    }
}
