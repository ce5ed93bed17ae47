package com.sellenia.kiosk.mobile.android.core.common

import android.app.AppOpsManager
import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Process
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import io.torronix.display.j2js.serial.cdcSerialAdapter
import java.io.File
import java.io.FileNotFoundException
import java.util.Properties
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppOpsManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import platform.LoopbackPlatformServer
import sos.content.browser.BrowserNotifierService
import sos.content.browser.BrowserService
import sos.control.pm.PackageStandIns
import sos.control.pm.SystemSession
import sos.control.pm.SystemUninstall
import sos.control.screenshot.android.mediaprojection.MediaProjectionService

/** The permissions the manifest asks for, granted at install as on a platform-signed device: before the app starts. */
internal fun grantAtInstall() {
    val manifest = File(testConfig().getProperty("android_merged_manifest")).readText()
    val permissions = Regex("""<uses-permission\s+android:name="([^"]+)"""").findAll(manifest).map { it.groupValues[1] }
    ReflectionHelpers.callInstanceMethod<Unit>(Shadow.extract(InstrumentationRegistry.getInstrumentation()), "grantPermissions",
        ClassParameter.from(Array<String>::class.java, permissions.toList().toTypedArray()))
}

private fun testConfig() = Properties().apply { KioskRun::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use(::load) }

/** The run's app ops: whoever allows MediaProjection's op (the app's AllowAppOps does at start), it stays ignored. */
@Implements(AppOpsManager::class)
class ProjectionRefusingAppOps : ShadowAppOpsManager() {

    @Implementation
    override fun setMode(op: Int, uid: Int, packageName: String, mode: Int) = super.setMode(op, uid, packageName,
        if (op == AppOpsManager.strOpToOp("android:project_media")) AppOpsManager.MODE_IGNORED else mode)
}

/**
 * The host's part in README's run (KioskRun), as a device plays it, once the app is created and before anything runs:
 * the main process's content providers exist, the app's own services that it binds answer with the binder their
 * onBind returns, each installed package has its APK at publicSourceDir (the app's signed as it), the battery's state
 * is sticky, a committed install session installs its package and an uninstall removes one, the
 * management-server stand-in serves `-Dkiosk.static` under its static base and prints what the app uploads, the media
 * player plays what exists and one USB-serial adapter is plugged in (the system's other parts: KioskRunSystem.kt).
 */
internal fun playTheHost(app: Application, server: LoopbackPlatformServer) {
    val packages = app.packageManager
    packages.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
        .filter { it.processName == app.packageName }
        .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }

    // Screen capture by MediaProjection is not allowed (the app op ignored, kept so by ProjectionRefusingAppOps, and no
    // capture permission): Robolectric's virtual displays draw no frame, so a projection would wait for ever.
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:project_media", Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
    shadowOf(app).denyPermissions("android.permission.CAPTURE_VIDEO_OUTPUT")
    // The screenshot module binds the projection service with its notification (CcScreenshotModule: 3 on "service").
    val projection = Intent().putExtra(Notification.EXTRA_NOTIFICATION_ID, 3).putExtra(Settings.EXTRA_CHANNEL_ID, "service")
    for ((type, extras) in listOf(BrowserService::class.java to Intent(), BrowserNotifierService::class.java to Intent(),
        MediaProjectionService::class.java to projection)) {
        val service: Service = Robolectric.buildService(type).create().get()
        val component = ComponentName(app, type)
        val actions = shadowOf(packages).getIntentFiltersForService(component).flatMap { it.actionsIterator().asSequence() }
        (listOf(Intent().setComponent(component)) + actions.map { Intent(it).setPackage(app.packageName) }).forEach {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(it, component, service.onBind(Intent(it).putExtras(extras)))
        }
    }

    // The app's own APK is the one the build makes (Robolectric's resource APK); the framework's is Debian's.
    val apk = testConfig().getProperty("android_resource_apk")
    mapOf(app.packageName to apk, "android" to "/usr/share/android-framework-res/framework-res.apk").forEach { (name, file) ->
        shadowOf(packages).getInternalMutablePackageInfo(name)?.applicationInfo?.publicSourceDir = file
    }
    // The installed app carries the signature of its APK (the build signs it with the debug key).
    @Suppress("DEPRECATION")
    shadowOf(packages).getInternalMutablePackageInfo(app.packageName).signatures =
        packages.getPackageArchiveInfo(apk, PackageManager.GET_SIGNATURES)!!.signatures

    // The battery state every device keeps sticky.
    app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC).putExtra(BatteryManager.EXTRA_TEMPERATURE, 310))

    // The display's audio has 100 volume steps, as a signage display's does.
    shadowOf(app.getSystemService(AudioManager::class.java)).setStreamMaxVolume(100)

    // The system's side of an install: a committed session's APK is installed and the session reports success.
    thread(isDaemon = true) {
        while (true) {
            val receiver = SystemSession.committed.take()
            val written = File.createTempFile("session", ".apk").apply { writeBytes(SystemSession.written!!.toByteArray()) }
            @Suppress("DEPRECATION") packages.getPackageArchiveInfo(written.path, PackageManager.GET_SIGNATURES)?.let {
                it.applicationInfo!!.publicSourceDir = written.path
                it.lastUpdateTime = System.currentTimeMillis()
                shadowOf(packages).installPackage(it)
                app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", it.packageName, null)))
            }
            PackageStandIns.report(receiver, 1, 0)
        }
    }
    // The system's side of an uninstall: the package is removed, PACKAGE_REMOVED sent and success reported.
    thread(isDaemon = true) {
        while (true) {
            val (name, receiver) = SystemUninstall.uninstalled.take()
            shadowOf(packages).removePackage(name)
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", name, null)))
            PackageStandIns.report(receiver, 1, 0)
        }
    }

    server.staticDir = System.getProperty("kiosk.static")?.let(::File)
    // The media player plays a source that exists (served under static/, or a file or content URI on the device) for
    // 10 s; one that does not fails to open, as the platform's player does.
    ShadowMediaPlayer.setMediaInfoProvider { source ->
        val uri = Uri.parse(ReflectionHelpers.getField<String>(source, "dataSource"))
        val exists = when {
            "$uri".startsWith(server.baseUrl) -> server.staticFile(uri.path!!) != null
            uri.scheme == ContentResolver.SCHEME_FILE -> File(uri.path!!).isFile
            uri.scheme == ContentResolver.SCHEME_CONTENT -> runCatching { app.contentResolver.openFileDescriptor(uri, "r")!!.close() }.isSuccess
            else -> false
        }
        if (!exists) throw FileNotFoundException("$uri")
        ShadowMediaPlayer.MediaInfo(10_000, 0)
    }
    // One USB-serial adapter is plugged in, the app allowed to use it; a loopback plug sits on its far end
    // (LoopbackUsbConnection).
    shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(cdcSerialAdapter(), true)

    thread(isDaemon = true) {
        while (true) server.uploads.take().let { println("Uploaded: ${it.path} ${it.headers} ${it.bytes.size} bytes") }
    }
}
