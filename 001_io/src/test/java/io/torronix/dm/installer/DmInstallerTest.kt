package io.torronix.dm.installer

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import io.torronix.android.app.injection.DmInstallerModule_Companion_DirectoriesFactory
import io.torronix.android.app.injection.DmInstallerModule_Companion_ProvideKnownSignaturesFactory
import io.torronix.android.app.injection.DmInstallerModule_Companion_ProvidePackageInstallerFactory
import io.torronix.dm.installer.version.Version
import io.torronix.dm.installer.version.VersionRange
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.pm.PackageStandIns
import sos.control.pm.SystemSession
import sos.control.pm.install.android.ModernAndroidPackageInstaller

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSession::class])
class DmInstallerTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val pm = context.packageManager
	private val dir = Files.createTempDirectory("dm").toFile()

	@After
	fun tearDown() {
		SystemSession.committed.clear()
		dir.deleteRecursively()
	}

	private val packageInstaller = DmInstallerModule_Companion_ProvidePackageInstallerFactory.providePackageInstaller(
		context.contentResolver,
		{ ModernAndroidPackageInstaller(context, pm.packageInstaller) },
		{ error("not reached") },
		pm,
	)

	@Test
	fun `a companion package is installed silently, a fitting one is kept and a missing one is reported`() = runBlocking {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INSTALL_PACKAGES)
		val apk = PackageStandIns.apk(dir, "io.torronix.browser", 3)
		val install = async(Dispatchers.IO) { packageInstaller.installPackage(apk, false) }
		PackageStandIns.report(withContext(Dispatchers.IO) { SystemSession.awaitCommit() }, 1, 0)
		install.await()
		assertArrayEquals(apk.readBytes(), SystemSession.written!!.toByteArray())

		val installer = DmInstallerImpl(
			InstalledAppEnumeratorImpl(pm),
			AvailableAppEnumeratorImpl(context, DmInstallerModule_Companion_DirectoriesFactory.directories()),
			packageInstaller,
			DmInstallerModule_Companion_ProvideKnownSignaturesFactory.provideKnownSignatures(),
			{ "c8a2e9bccf597c2fb6dc66bee293fc13f2fc47ec77bc6b2b0d52c11f51192ab8" },
		)
		shadowOf(pm).installPackage(PackageInfo().apply { packageName = "io.torronix.kickstarter"; versionName = "0.2.0" })
		installer.ensurePackageInstalled("io.torronix.kickstarter", VersionRange.atLeast(Version.of(0, 1, 0)), 2)
		assertNull(SystemSession.committed.poll())
		// Nothing is bundled in this build: the caller logs the missing package and goes on.
		val missing = assertThrows(NoSuchElementException::class.java) {
			runBlocking { installer.ensurePackageInstalled("io.torronix.dm.platform", VersionRange.atLeast(Version.of(1, 1, 0)), 5) }
		}
		assertTrue(missing.message!!.contains("aosp"))
	}

	@Test
	fun `versions compare by number and ranges start at their lower bound`() {
		val range = VersionRange.atLeast(Version.of(1, 1, 0))
		assertTrue(Version.parseOrNull("1.1.0-rc1")!! in range)
		assertTrue(Version.parseOrNull("1.10")!! in range)
		assertFalse(Version.parseOrNull("1.0.9")!! in range)
		assertNull(Version.parseOrNull("beta"))
		assertEquals(Version.of(2, 0, 0), Version.parseOrNull("2"))
	}

	@Test
	fun `platform signatures are known by their digest only`() {
		val known = DmInstallerModule_Companion_ProvideKnownSignaturesFactory.provideKnownSignatures()
		assertEquals("vestel", known.labelOf("4A35214962D94E9F7DA96407D826023ECA49DFDE13688231C2CC7E1AFD599A43"))
		assertThrows(NoSuchElementException::class.java) { known.labelOf("00".repeat(32)) }
	}
}
