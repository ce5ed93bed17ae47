package sos.cc.action.device.pm

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageInfo
import io.torronix.android.app.injection.CcPackageModule_Companion_ActualPackageUninstallerFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_DataStoreFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_ProtectedPackageNamesFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.pm.PackageStandIns
import sos.control.pm.SignerReadingPackageManager
import sos.control.pm.SystemSession
import sos.control.pm.install.helper.PackageInstallHelper2
import sos.control.pm.start.android.AndroidPackageStarter
import sos.control.pm.tracker.persistent.PersistentPackageTracker
import sos.control.pm.uninstall.android.AndroidPackageUninstaller
import sos.control.pm.uninstall.helper.PackageUninstallHelperImpl
import sos.control.pm.uninstall.safe.SafePackageUninstaller
import sos.platform.action.OutgoingActionBuffer
import sos.platform.socket.handler.SocketFixture

/** C15, C16, C17: the server's package commands, over the socket, to the package installer and the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSession::class, SignerReadingPackageManager::class])
class PackageActionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val pm = context.packageManager
    private val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
    private val fixture = SocketFixture(context)
    private val dir: File = Files.createTempDirectory("pm").toFile()

    @After
    fun tearDown() {
        fixture.close()
        SystemSession.committed.clear()
        dir.deleteRecursively()
    }

    private fun command(type: String, uid: String) = fixture.server.send(buildJsonObject {
        put("type", type); put("uid", uid); putJsonObject("specs") { put("packageName", "com.example.fresh") }
    })

    private fun assertAnswered(type: String, uid: String) =
        assertEquals(uid, fixture.awaitAnswer(type)!!["uid"]!!.jsonPrimitive.content)

    @Test
    fun `a package is installed from its direct URL, started and uninstalled, each command answered`() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INSTALL_PACKAGES, "android.permission.DELETE_PACKAGES", "android.permission.MANAGE_PROFILE_AND_DEVICE_OWNERS",
        )
        val apk = PackageStandIns.apk(dir, "com.example.fresh", 2)
        PackageStandIns.StaticServer(mapOf("/static/fresh.apk" to apk.readBytes())).use { static ->
            // One record of installed packages, as the component's single data store.
            val installed = CcPackageModule_Companion_DataStoreFactory.DataStore(context)
            val tracker = PersistentPackageTracker(installed)
            val installs = PackageInstallHelper2(PackageStandIns.installHelper(context, tracker), fixture.identities) { static.baseUrl }
            val actual = CcPackageModule_Companion_ActualPackageUninstallerFactory.ActualPackageUninstaller(
                { error("no DM here") }, { error("no root here") }, { AndroidPackageUninstaller(context, pm, dpm) },
            )
            val uninstalls = PackageUninstallHelperImpl(
                { SafePackageUninstaller({ actual }, CcPackageModule_Companion_ProtectedPackageNamesFactory.ProtectedPackageNames(context)) },
                tracker,
            )
            val outgoing = { fixture.outgoing as OutgoingActionBuffer }
            fixture.connect(mapOf(
                "Device.Package.InstallPackage" to InstallPackage.Factory({ installs }, outgoing),
                "Device.Package.StartPackage" to StartPackage.Factory({ AndroidPackageStarter(context, pm, dpm) }, outgoing),
                "Device.Package.UninstallPackage" to UninstallPackage.Factory({ uninstalls }, outgoing),
            ))

            fixture.server.send(buildJsonObject {
                put("type", "Device.Package.InstallPackage"); put("uid", "i-1"); put("directUrl", "${static.baseUrl}fresh.apk")
                putJsonObject("specs") { put("packageName", "com.example.fresh") }
            })
            PackageStandIns.report(SystemSession.awaitCommit(), 1, 0)
            assertAnswered("Device.Package.InstallPackageSucceeded", "i-1")
            assertArrayEquals(apk.readBytes(), SystemSession.written!!.toByteArray())
            // The installed app is started once installed.
            assertEquals("com.example.fresh", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.`package`)

            command("Device.Package.StartPackage", "s-1")
            assertAnswered("Device.Package.StartPackageSucceeded", "s-1")
            assertEquals("com.example.fresh", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.`package`)

            // The system now knows the package the session installed.
            shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.example.fresh" })
            command("Device.Package.UninstallPackage", "u-1")
            val installer = shadowOf(pm.packageInstaller)
            val end = System.currentTimeMillis() + 10_000
            while (installer.getLastUninstalledStatusReceiver("com.example.fresh") == null && System.currentTimeMillis() < end) Thread.sleep(20)
            PackageStandIns.report(installer.getLastUninstalledStatusReceiver("com.example.fresh"), 1, 0)
            assertAnswered("Device.Package.UninstallPackageSucceeded", "u-1")
            assertEquals(emptySet<String>(), installed.data.first())
        }
    }
}
