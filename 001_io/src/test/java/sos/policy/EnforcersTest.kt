package sos.policy

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.media.AudioManager
import androidx.datastore.core.DataStoreFactory
import io.torronix.android.app.injection.AudioModule_SwitchingVolumeManagerFactory
import io.torronix.android.app.injection.AudioModule_VolumeManagerFactory
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyManagerJsonFactory
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.cc.action.device.firmware.firmwareUpdates
import sos.cc.action.device.policy.UpdateDevicePolicyItems
import sos.control.firmware.DevicePolicyStandIn
import sos.control.firmware.OtaCheck
import sos.control.pm.PackageStandIns
import sos.control.volume.android.AndroidVolumeManager
import sos.policy.dagger.DaggerPolicyRegistry
import sos.policy.firmware.FirmwareEnforcer
import sos.policy.manager.PolicyManagerImpl
import sos.policy.manager.PolicyRulesJsonSerializer
import sos.policy.volume.VolumeEnforcer
import sos.platform.socket.handler.SocketFixture

/**
 * C20/C39: the server's policy items, over the socket, to the policy manager: the VOLUME rule is
 * kept on the device; a FIRMWARE_VERSION rule it can't meet is a violation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePolicyStandIn::class, OtaCheck::class])
class EnforcersTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val dir: File = Files.createTempDirectory("policy").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val fixture = SocketFixture(context)

    @After
    fun tearDown() {
        fixture.close()
        scope.cancel()
        dir.deleteRecursively()
        DevicePolicyStandIn.systemUpdates.clear()
    }

    @Test
    fun `the volume rule sets the volume and an unreachable firmware version is reported`() = runBlocking {
        val am = context.getSystemService(AudioManager::class.java)!!
        val android = Provider { AndroidVolumeManager(context, am) }
        val volumes = AudioModule_VolumeManagerFactory.VolumeManager(
            { error("not this device") }, { error("not this device") }, { error("not this device") }, { error("not this device") },
            { error("not this device") },
            { AudioModule_SwitchingVolumeManagerFactory.SwitchingVolumeManager(android, { error("no DM") }, { error("no root") }) },
        )
        PackageStandIns.StaticServer(emptyMap()).use { static ->
            val (info, firmware) = firmwareUpdates(context, fixture.identities, static.baseUrl)
            // Wired as PolicyModule's registry and the component's enforcer map, with these two enforcers.
            val manager = PolicyManagerImpl(
                setOf(DaggerPolicyRegistry(
                    mapOf(
                        VolumeEnforcer::class.java to Provider<Enforcer<*>> { VolumeEnforcer(volumes) },
                        FirmwareEnforcer::class.java to Provider<Enforcer<*>> { FirmwareEnforcer(info, firmware) },
                    ),
                    listOf(VolumeEnforcer.VOLUME, FirmwareEnforcer.FIRMWARE_VERSION),
                )),
                PolicyModule_Companion_PolicyManagerJsonFactory.PolicyManagerJson(),
                DataStoreFactory.create(PolicyRulesJsonSerializer, scope = scope, produceFile = { File(dir, "policy.json") }),
            )
            manager.startEnforcing(scope)
            val violation = scope.async(start = CoroutineStart.UNDISPATCHED) { manager.violations().first() }

            fixture.connect(mapOf("Device.Policy.UpdateDevicePolicyItems" to UpdateDevicePolicyItems.Factory { manager }))

            fixture.server.send(Json.parseToJsonElement("""{"type":"Device.Policy.UpdateDevicePolicyItems","uid":"p-1","timestamp":1,
                "items":[{"type":"VOLUME","value":{"volume":60}},{"type":"FIRMWARE_VERSION","value":{"version":"9.9"}}]}""").jsonObject)

            // The server has no such firmware: the download fails and the policy reports it.
            assertEquals(FirmwareEnforcer.FIRMWARE_VERSION.id, withTimeout(20_000) { violation.await() }.policy.id)
            // The rule acts on the volume's change broadcasts, as a change by hand sends them: it
            // sets 60 % of the music stream's 15 steps back.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
            for (attempt in 1..10) {
                if (am.getStreamVolume(AudioManager.STREAM_MUSIC) == 9) break
                context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
                shadowOf(Looper.getMainLooper()).idle()
                delay(1500)
            }
            assertEquals(9, am.getStreamVolume(AudioManager.STREAM_MUSIC))
        }
    }
}
