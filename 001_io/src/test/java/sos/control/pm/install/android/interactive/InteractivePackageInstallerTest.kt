package sos.control.pm.install.android.interactive

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import io.torronix.android.app.injection.CcPackageModule_Companion_InteractivePackageInstallerFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.pm.PackageStandIns
import sos.control.pm.SystemSession
import sos.control.pm.install.Options
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.LegacyFileProvider
import sos.extra.fileprovider.mapping.MappingFileProvider

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSession::class])
class InteractivePackageInstallerTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val dir = Files.createTempDirectory("interactive").toFile()

	@After
	fun tearDown() {
		SystemSession.committed.clear()
		dir.deleteRecursively()
	}

	@Test
	fun `the user confirms a session install through the trampoline`() = runBlocking {
		val installer = CcPackageModule_Companion_InteractivePackageInstallerFactory.InteractivePackageInstaller(
			{ LegacyAndroidPackageInstaller(context, CcPackageModule_Companion_ProvideSharedTempFilesFactoryFactory.provideSharedTempFilesFactory(context)) },
			{ ModernAndroidPackageInstaller(context, context.packageManager.packageInstaller) },
		)
		val apk = PackageStandIns.apk(dir, "com.example.confirmed", 1)
		val confirmation = Intent("android.content.pm.action.CONFIRM_INSTALL")
		val app = shadowOf(RuntimeEnvironment.getApplication())

		val install = async(Dispatchers.IO) { installer.installPackage(apk, Options.DEFAULT) }
		val receiver = withContext(Dispatchers.IO) { SystemSession.awaitCommit() }
		PackageStandIns.report(receiver, 0, PackageInstaller.STATUS_PENDING_USER_ACTION, confirmation)
		var trampoline = app.nextStartedActivity
		while (trampoline == null) { delay(20); trampoline = app.nextStartedActivity }
		val activity = Robolectric.buildActivity(ModernTrampolineActivity::class.java, trampoline).setup().get()
		assertEquals(confirmation.action, shadowOf(activity).nextStartedActivityForResult.intent.action)
		PackageStandIns.report(receiver, 1, PackageInstaller.STATUS_SUCCESS)

		assertEquals(Statuses.SUCCESS, install.await())
	}

	@Test
	fun `an APK file is handed to the system installer through the mapping provider`() {
		Robolectric.setupContentProvider(LegacyFileProvider::class.java, "io.torronix.android.pm.install.android")
		val apk = PackageStandIns.apk(dir, "com.example.mapped", 1)

		val mapped = MappingFileProvider.registerMapping(LegacyFileProvider.authority, Uri.fromFile(apk))

		assertEquals("content", mapped.scheme)
		assertTrue(apk.readBytes().contentEquals(context.contentResolver.openInputStream(mapped)!!.use { it.readBytes() }))
	}
}
