package sos.cc.action.assignment

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.assignment.DisplayName
import sos.assignment.EphemeralDeviceAssignment
import sos.assignment.Verification
import sos.platform.socket.handler.SocketFixture

/** C22: the server's device and organization updates, over the socket, to the device's assignment. */
@RunWith(RobolectricTestRunner::class)
class AssignmentActionsTest {

    private val fixture = SocketFixture(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = fixture.close()

    @Test
    fun `the names and the pending verification reach the assignment, then the device is verified`() = runBlocking {
        val assignment = EphemeralDeviceAssignment()
        fixture.connect(mapOf(
            "Device.UpdateDevice" to UpdateDevice.Factory { assignment },
            "Organization.UpdateOrganization" to UpdateOrganization.Factory { assignment },
        ))

        fixture.server.send(buildJsonObject { put("type", "Organization.UpdateOrganization"); put("uid", "o-1"); put("name", "Acme") })
        // Actions run detached, each reading and writing the whole name, so the device's waits for the organization's.
        withTimeout(10_000) { assignment.displayNameFlow().first { it.organizationName == "Acme" } }
        fixture.server.send(buildJsonObject {
            put("type", "Device.UpdateDevice"); put("uid", "d-1"); put("name", "Lobby"); put("verified", false); put("verificationCode", "4711")
        })
        withTimeout(10_000) {
            assignment.displayNameFlow().first { it == DisplayName("Lobby", "Acme") }
            assignment.verificationFlow().first { it == Verification.Pending("4711") }
        }

        fixture.server.send(buildJsonObject { put("type", "Device.UpdateDevice"); put("uid", "d-2"); put("verified", true) })
        withTimeout(10_000) { assignment.verificationFlow().first { it == Verification.Verified } }
        // A name left out is kept.
        assertEquals(DisplayName("Lobby", "Acme"), assignment.displayName)
    }
}
