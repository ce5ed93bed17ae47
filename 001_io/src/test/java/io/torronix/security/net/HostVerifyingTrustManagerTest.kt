package io.torronix.security.net

import com.commonsware.cwac.netsecurity.TrustManagerBuilder
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostVerifyingTrustManagerTest {

    @get:Rule
    val temp = TemporaryFolder()

    private fun pem(name: String) = javaClass.getResourceAsStream(name)!!.use {
        CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
    }

    /** Off Android the JVM's trust store holds the device's system certificates: here only the test root. */
    @Before
    fun systemCertificates() {
        val store = temp.newFile("system.p12")
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("root", pem("ca.pem"))
            store.outputStream().use { out -> store(out, PASSWORD.toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
    }

    @After
    fun clear() {
        listOf("trustStore", "trustStoreType", "trustStorePassword").forEach { System.clearProperty("javax.net.ssl.$it") }
    }

    @Test
    fun `a socket's host trusts a chain from the system roots of the app's config and refuses any other`() {
        // As the host-verifying socket factories wrap the trust that SslSetup builds from the manifest.
        val trust = TrustManagerBuilder().withManifestConfig(RuntimeEnvironment.getApplication()).build()
        val forSocket = LegacyHostVerifyingTrustManager(trust, "localhost")

        forSocket.checkServerTrusted(arrayOf(pem("server.pem"), pem("ca.pem")), "RSA")
        assertThrows(CertificateException::class.java) { forSocket.checkServerTrusted(arrayOf(pem("other.pem")), "RSA") }
    }

    private companion object {
        const val PASSWORD = "changeit"
    }
}
