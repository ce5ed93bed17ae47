package sos.extra.cacert

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import com.sellenia.kiosk.mobile.android.core.common.injection.CaCertInstallerModule_Companion_CaCertBundleFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.CaCertInstallerModule_Companion_CaCertInstallerFactory
import io.torronix.dm.platform.PlatformClient2
import java.security.cert.X509Certificate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.firmware.DevicePolicyStandIn
import sos.extra.cacert.bundle.install.BundledCaCertInstaller
import sos.extra.cacert.install.android.AndroidCaCertInstallerFactory
import sos.extra.cacert.install.android.KitkatCaCertInstaller
import sos.extra.cacert.install.android.LollipopCaCertInstaller
import sos.extra.cacert.install.android.NougatCaCertInstaller
import sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller
import sos.extra.cacert.install.dm.DmCaCertInstaller
import sos.extra.cacert.store.android.KeyStoreCaCertStore

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePolicyStandIn::class])
class BundledCaCertInstallerTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val dpm = context.getSystemService(DevicePolicyManager::class.java)!!

	@Test
	fun `the bundled root CAs are installed through the device owner`() = runBlocking {
		val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")
		shadowOf(dpm).setDeviceOwner(admin)
		val bundle = CaCertInstallerModule_Companion_CaCertBundleFactory.CaCertBundle(context)
		val installer = CaCertInstallerModule_Companion_CaCertInstallerFactory.CaCertInstaller(
			AndroidCaCertInstallerFactory({ KitkatCaCertInstaller(context) }, { LollipopCaCertInstaller(context, dpm) }, { NougatCaCertInstaller(context, dpm) }),
			{ DevicePolicyCaCertInstaller(dpm, admin) },
			{ DmCaCertInstaller(PlatformClient2(context.contentResolver, context.packageName)) },
			{ error("not reached") },
		)
		val certificates: List<X509Certificate> = bundle.certificates().toList()
		assertEquals(listOf("CN=ISRG Root X1,O=Internet Security Research Group,C=US", "CN=ISRG Root X2,O=Internet Security Research Group,C=US"), certificates.map { it.subjectX500Principal.name })

		val bundled = BundledCaCertInstaller(bundle, CaCertManager(KeyStoreCaCertStore(), installer))
		assertTrue(bundled.canInstallCaCerts())
		bundled.installBundledCaCerts()

		assertEquals(certificates.map { it.encoded.toList() }, DevicePolicyStandIn.caCerts.map { it.toList() })
	}
}
