package sos.control.power.backuprestart

import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sos.control.power.DeviceRebooter
import sos.environment.Environment
import sos.environment.EnvironmentManager
import sos.environment.TelemetryIntervals
import sos.identity.AutoVerification
import sos.identity.IdentityManager
import sos.net.NetworkChecker

class BackupRestartImplTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val requests = CopyOnWriteArrayList<String>()

    /** The management server on a loopback port: answers each request with the next status. */
    private fun server(vararg statuses: Int): Int {
        val server = ServerSocket(0)
        thread(isDaemon = true) {
            server.use {
                for (status in statuses) {
                    it.accept().use { socket ->
                        val input = socket.getInputStream().bufferedReader()
                        requests += input.readLine().substringBeforeLast(" ")
                        while (input.readLine().isNotEmpty()) Unit
                        socket.getOutputStream().write("HTTP/1.1 $status X\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                    }
                }
            }
        }
        return server.localPort
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun `a restart requested by the server is confirmed, then the device reboots`() = runBlocking {
        val port = server(299, 200)
        val url = "http://127.0.0.1:$port/api".toHttpUrl()
        val environments = EnvironmentManager()
        environments.currentEnvironment = Environment(url, url, url, url, "platform", TelemetryIntervals(emptyMap(), 600_000), 60_000, 0)
        val rebooted = CompletableDeferred<Unit>()
        val backupRestart = BackupRestartImpl(
            environments,
            object : IdentityManager {
                override val applicationType = "kiosk"
                override val deviceUid = "duid-1"
                override val autoVerification: AutoVerification get() = throw UnsupportedOperationException()
            },
            object : DeviceRebooter {
                override suspend fun canRebootDevice() = true
                override suspend fun rebootDevice() {
                    rebooted.complete(Unit)
                }
            },
            OkHttpClient(),
            object : NetworkChecker {
                override fun isAnyNetworkConnected() = true
                override fun anyNetworkConnectedFlow() = emptyFlow<Boolean>()
            },
        )

        backupRestart.startChecking(scope, 0, 60_000)

        withTimeout(10_000) { rebooted.await() }
        assertEquals(
            listOf("GET /api/power-action/BACKUP_RESTART/duid-1", "POST /api/power-action/BACKUP_RESTART/duid-1"),
            requests,
        )
    }
}
