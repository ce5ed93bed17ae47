package sos.cc.action.device

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import sos.cc.action.device.audio.SetDeviceVolume
import sos.cc.action.device.firmware.UpgradeDevice
import sos.cc.action.device.pm.InstallPackage
import sos.cc.action.device.pm.StartPackage
import sos.cc.action.device.timer.SchedulePowerAction
import sos.control.timer.action.ActionTimer
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/** The rules the server's commands are read by: a malformed command is refused before it does anything. */
class ActionSpecsTest {

    /** What the commands send; the socket's buffer keeps the same. */
    private val sent = mutableListOf<PlatformAction>()
    private val outgoing = object : OutgoingActionBuffer {
        override fun offer(action: PlatformAction, type: String) { sent += action }
        override fun subscribe(block: suspend (PlatformAction) -> Unit) = error("unused")
    }

    private fun action(type: String, args: String) = PlatformAction(type, Json.parseToJsonElement(args).jsonObject, "c-1")

    private fun refuses(factory: TypedAction.Factory<*>, type: String, args: String) {
        assertThrows(Exception::class.java) { factory.create(action(type, args)) }
    }

    @Test
    fun `malformed specs are refused`() {
        val install = InstallPackage.Factory({ error("not reached") }, { outgoing })
        refuses(install, "Device.Package.InstallPackage", """{"baseUrl":"http://127.0.0.1:1/"}""")
        refuses(install, "Device.Package.InstallPackage", """{"directUrl":"not a url","specs":{"packageName":"a.b"}}""")
        refuses(StartPackage.Factory({ error("not reached") }, { outgoing }), "Device.Package.StartPackage", """{"packageName":"a.b"}""")
        val schedule = SchedulePowerAction.Factory({ outgoing }, { error("not reached") })
        refuses(schedule, "Device.Power.SchedulePowerAction", """{"powerType":1,"time":"7pm","weekdays":[1]}""")
        refuses(schedule, "Device.Power.SchedulePowerAction", """{"powerType":1,"time":"07:00","weekdays":[8]}""")
        refuses(SetDeviceVolume.Factory({ outgoing }, { error("not reached") }), "Device.Audio.SetDeviceVolume", """{"volume":150}""")
        refuses(UpgradeDevice.Factory({ error("not reached") }, { outgoing }), "Device.Version.UpgradeDevice", """{"baseUrl":"http://127.0.0.1:1/"}""")
        // A factory takes only its own type.
        refuses(install, "Device.Package.UninstallPackage", """{"specs":{"packageName":"a.b"}}""")
        assertEquals(emptyList<PlatformAction>(), sent)
    }

    @Test
    fun `a power type kept for the applet is scheduled by no timer and answered failed`() {
        val timers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActionTimer::class.java)) { _, method, _ ->
            error("No timer is reached: ${method.name}")
        } as ActionTimer
        val schedule = SchedulePowerAction.Factory({ outgoing }, { timers })
            .create(action("Device.Power.SchedulePowerAction", """{"powerType":2,"time":"07:00","weekdays":[0,7]}"""))

        assertThrows(UnsupportedOperationException::class.java) { runBlocking { schedule.perform() } }
        assertEquals(listOf(PlatformAction("Device.Power.SchedulePowerActionFailed", uid = "c-1")), sent)
    }
}
