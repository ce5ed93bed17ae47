package sos.policy.manager

import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskExtension
import sos.control.kiosk.KioskManagerImpl
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer
import sos.policy.Enforcer
import sos.policy.PolicyId
import sos.policy.dagger.DaggerPolicyRegistry
import sos.policy.kiosk.KioskEnforcer
import io.torronix.android.socket.OutgoingActionBufferImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import sos.cc.action.device.policy.ApplyPolicyFailed
import sos.notifier.policy.PolicyNotifier
import sos.platform.action.PlatformAction

@RunWith(RobolectricTestRunner::class)
class PolicyManagerImplTest {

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
    fun `a remote control rule switches kiosk mode to its opposite`() = runBlocking {
        manager.startEnforcing(scope)
        manager.replaceRules(remoteControl(enabled = false))

        withTimeout(10_000) { kiosk.kioskModeEnabledFlow().first { it } }
        Unit
    }

    @Test
    fun `a rule that cannot be read does not stop later rules`() = runBlocking {
        manager.replaceRules(PolicyRules(mapOf(PolicyId("REMOTE_CONTROL") to buildJsonObject { }), timestamp = 1))
        manager.startEnforcing(scope)
        delay(1_000)
        manager.replaceRules(remoteControl(enabled = false).copy(timestamp = 2))

        withTimeout(10_000) { kiosk.kioskModeEnabledFlow().first { it } }
        Unit
    }

    @Test
    fun `a rule that fails to be enforced is reported and its policy disabled`() = runBlocking {
        failingExtension = true
        manager.startEnforcing(scope)
        val violation = scope.async(start = CoroutineStart.UNDISPATCHED) { manager.violations().first() }
        manager.replaceRules(remoteControl(enabled = false))

        withTimeout(10_000) {
            assertEquals(PolicyId("REMOTE_CONTROL"), violation.await().policy.id)
            store.data.first { PolicyId("REMOTE_CONTROL") in it.disabledPolicies }
        }
        // The rule is kept, so the server's next rules with the same timestamp stay disabled.
        manager.replaceRules(remoteControl(enabled = false))
        assertEquals(setOf(PolicyId("REMOTE_CONTROL")), store.data.first().disabledPolicies)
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
        // Subscribed at once, before the rules change: a violation that finds no subscriber is dropped.
        scope.launch(Dispatchers.Unconfined) { notifier.notifyingFlow().collect() }
        manager.replaceRules(remoteControl(enabled = false))

        val action = withTimeout(10_000) { sent.await() }
        assertEquals("Device.Policy.ApplyPolicyFailed", action.type)
        assertEquals("REMOTE_CONTROL", action.args.getValue("name").jsonPrimitive.content)
    }
}
