package sos.platform.socket

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import sos.platform.action.PlatformAction

class ApiTest {

    private fun json(text: String) = Json.parseToJsonElement(text).jsonObject

    @Test
    fun `power actions carry their uid under id, others under uid`() {
        val power = Api.V2.decodeAction(json("""{"type":"Device.Power.PerformPowerAction","id":"p1","powerType":5}"""))
        assertEquals(PlatformAction("Device.Power.PerformPowerAction", json("""{"powerType":5}"""), "p1"), power)
        assertEquals(json("""{"powerType":5,"type":"Device.Power.PerformPowerActionSucceed","id":"p1"}"""),
            Api.V2.encodeAction(PlatformAction("Device.Power.PerformPowerActionSucceed", json("""{"powerType":5}"""), "p1")))

        val other = PlatformAction("Device.Audio.SetDeviceVolume", json("""{"volume":30}"""), "v1")
        assertEquals(json("""{"volume":30,"type":"Device.Audio.SetDeviceVolume","uid":"v1"}"""), Api.V2.encodeAction(other))
        assertEquals(other, Api.V2.decodeAction(Api.V2.encodeAction(other)))
    }

    @Test
    fun `an args entry named type does not replace the action type`() {
        val encoded = Api.V2.encodeAction(PlatformAction("A.B", JsonObject(mapOf("type" to Json.parseToJsonElement("\"x\"")))))
        assertEquals("\"A.B\"", encoded.getValue("type").toString())
    }
}
