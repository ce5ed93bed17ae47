package com.sellenia.kiosk.mobile.android.core.feature.network.injection

import android.content.Context
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileStoreModule
import io.torronix.android.dev.DeveloperModule
import io.torronix.android.net.CleartextTrafficManager
import io.torronix.security.net.installCustomProvider
import java.net.InetAddress
import java.net.ServerSocket
import java.net.UnknownServiceException
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.control.power.ApplicationRestarter
import sos.dev.options.manager.datastore.DataStoreDeveloperOptionsManager
import sos.dev.options.net.ALLOW_CLEARTEXT_TRAFFIC
import sos.dev.options.net.AllowCleartextTraffic

/**
 * E43: the app's client speaks TLS only; the file store's client adds plain HTTP when the developer
 * option allows it. A loopback stand-in answers plain HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class OkHttpModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    private val url = "http://127.0.0.1:${server.localPort}/"
    private val options = DataStoreDeveloperOptionsManager(DeveloperModule.DataStore(context))
    private val restarter = object : ApplicationRestarter {
        override fun restartApplication(force: Boolean) = Unit
    }

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                socket.use {
                    it.getInputStream().bufferedReader().let { r -> while (r.readLine().orEmpty().isNotEmpty()) Unit }
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
                }
            }
        }
    }

    @After
    fun tearDown() = server.close()

    private fun fileStoreClient() = FileStoreModule.OkHttpClient(
        OkHttpModule.OkHttpClient(OkHttpModule.provideConnectionPool(), context),
        CleartextTrafficManager(options, restarter),
    )

    /** The bundled Conscrypt package is a placeholder and Play services are absent: both loads fail, no throw. */
    @Test
    fun `without a security provider package the platform's own TLS stays`() {
        assertFalse(installCustomProvider(context))
    }

    @Test
    fun `cleartext is refused unless the developer option allows it`() {
        assertThrows(UnknownServiceException::class.java) {
            fileStoreClient().newCall(Request.Builder().url(url).build()).execute()
        }

        runBlocking {
            options.updateDeveloperOptions { it.newBuilder().with(ALLOW_CLEARTEXT_TRAFFIC, AllowCleartextTraffic.YES).build() }
        }
        fileStoreClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals("ok", it.body!!.string())
        }
    }
}
