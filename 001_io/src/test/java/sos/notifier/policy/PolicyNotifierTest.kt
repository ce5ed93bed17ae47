package sos.notifier.policy

import androidx.datastore.core.DataStoreFactory
import io.torronix.android.socket.OutgoingActionBufferImpl
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sos.cc.action.device.policy.ApplyPolicyFailed
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskExtension
import sos.control.kiosk.KioskManagerImpl
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer
import sos.platform.action.PlatformAction
import sos.policy.Enforcer
import sos.policy.PolicyId
import sos.policy.manager.PolicyRules
import sos.policy.dagger.DaggerPolicyRegistry
import sos.policy.kiosk.KioskEnforcer
import sos.policy.manager.PolicyManagerImpl
import sos.policy.manager.PolicyRulesJsonSerializer

class PolicyNotifierTest {

    private val dir: File = Files.createTempDirectory("policy").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val kiosk = KioskManagerImpl(
        DataStoreKioskManager(
            DataStoreFactory.create(
                KotlinJsonSerializer(Json, Boolean.serializer(), false),
                scope = scope,
                produceFile = { File(dir, "kioskModeEnabled.json") },
            )
        ),
        setOf(object : KioskExtension {
            override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
                check(!failingExtension) { "IR lock failed" }
            }
        }),
    )
    private var failingExtension = false

    private val store = DataStoreFactory.create(
        PolicyRulesJsonSerializer,
        scope = scope,
        produceFile = { File(dir, "policy.json") },
    )

    /** Wired as the Dagger component and PolicyModule do, with only the kiosk enforcer. */
    private val manager = PolicyManagerImpl(
        setOf(
            DaggerPolicyRegistry(
                mapOf(KioskEnforcer::class.java to Provider<Enforcer<*>> { KioskEnforcer(kiosk) }),
                listOf(KioskEnforcer.REMOTE_CONTROL),
            )
        ),
        Json.Default,
        store,
    )

    private fun remoteControl(enabled: Boolean) = PolicyRules(
        mapOf(PolicyId("REMOTE_CONTROL") to buildJsonObject { put("enabled", JsonPrimitive(enabled)) }),
        timestamp = 1,
    )

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun `a policy violation is reported to the server`() = runBlocking {
        failingExtension = true
        val outgoing = OutgoingActionBufferImpl()
        val sent = CompletableDeferred<PlatformAction>()
        outgoing.subscribe { sent.complete(it) }
        // As the component's ApplyPolicyFailed.Factory builds the action.
        val notifier = PolicyNotifier(manager, object : ApplyPolicyFailed.Factory {
            override fun create(name: String, data: JsonElement) = ApplyPolicyFailed(outgoing, name, data)
        })
        manager.startEnforcing(scope)
        notifier.notifyingFlow().launchIn(scope)
        manager.replaceRules(remoteControl(enabled = false))

        val action = withTimeout(10_000) { sent.await() }
        assertEquals("Device.Policy.ApplyPolicyFailed", action.type)
        assertEquals("REMOTE_CONTROL", action.args.getValue("name").jsonPrimitive.content)
    }
}
