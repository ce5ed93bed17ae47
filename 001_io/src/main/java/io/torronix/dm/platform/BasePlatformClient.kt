/*
 * Exposes a device-management platform's content-provider API, under one fixed authority, through
 * typed sub-clients for packages, power, time, certificates, status bar, firmware, tasks, USB,
 * window, settings, app-ops and audio. Most sub-clients turn their arguments into a method name,
 * an optional string argument and a Bundle of extras, pass them to the inherited call(), and read
 * any result from the reply's "return" key. The inner sub-clients share the outer client's call()
 * and authority. WhitelistClient is a nested open class that is handed the outer client
 * explicitly, so subclasses can extend it.
 */
package io.torronix.dm.platform

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.net.Uri
import android.os.Bundle
import android.util.Base64

import androidx.annotation.IntRange

import io.torronix.dm.provider.BaseUidClient

import java.io.File
import java.io.InputStream
import java.security.cert.X509Certificate
import java.util.TimeZone

import sos.extra.activity.trampoline.awaitActivityResult

abstract class BasePlatformClient(cr: ContentResolver) : BaseUidClient(cr) {
    /**
     * Fixed provider authority; ScreenshotClient also builds its content URI from it.
     */
    override val authority: String
        get() = "io.torronix.dm.platform.api"

    /**
     * The sub-clients are created once, when this client is constructed, and as inner classes they
     * route through this instance's call(); the private ones are empty classes.
     */
    private val Build = BuildClient()
    val pm = PmClient()
    val power = PowerClient()
    val time = TimeClient()
    val caCerts = CaCertsClient()
    val ethernet = EthernetClient()
    val screenshot = ScreenshotClient()
    val statusBar = StatusBarClient()
    val firmware = FirmwareClient()
    val security = SecurityClient()
    private val pin = PinClient()
    val tasks = TasksClient()
    private val orientation = OrientationClient()
    val usb = UsbClient()
    val wm = WmClient()
    val settings = SettingsClient()
    val appOps = AppOpsClient()
    private val systemUi = SystemUiClient()
    val audio = AudioClient()

    inner class BuildClient

    /**
     * Signage OS platform APIs for managing Android packages.
     */
    inner class PmClient {
        /**
         * Translates the flag bits into single-letter boolean extras and ignores any other bits;
         * for example, flags 0x6 sets "r" and "t", and an empty Bundle is sent when no known bit
         * is set.
         */
        fun installPackage(uri: Uri, flags: Int): Int {
            val sourcePath = uri.toString()
            val extras = Bundle()
            // Replace existing package.
            if (flags and 0x2 != 0) {
                extras.putBoolean("r", true)
            }
            // Allow test packages.
            if (flags and 0x4 != 0) {
                extras.putBoolean("t", true)
            }
            // Allow downgrade.
            if (flags and 0x80 != 0) {
                extras.putBoolean("d", true)
            }
            // Grant runtime permissions.
            if (flags and 0x100 != 0) {
                extras.putBoolean("g", true)
            }
            return installPackage(sourcePath, extras)
        }

        /**
         * The integer result is read from "return" after checkReturnValuePresent has inspected the
         * reply.
         */
        private fun installPackage(sourcePath: String, extras: Bundle): Int {
            val reply = call("pm.install_package", sourcePath, extras)
            checkReturnValuePresent(reply)
            return reply.getInt("return")
        }

        /**
         * Only bit 0x1 is honoured; any other bit is dropped.
         */
        fun uninstallPackage(packageName: String, flags: Int): Int {
            val extras = Bundle()
            // Keep package data.
            if (flags and 0x1 != 0) {
                extras.putBoolean("k", true)
            }
            return uninstallPackage(packageName, extras)
        }

        private fun uninstallPackage(packageName: String, extras: Bundle): Int {
            val reply = call("pm.uninstall_package", packageName, extras)
            checkReturnValuePresent(reply)
            return reply.getInt("return")
        }

        /**
         * Alias that forwards the vararg unchanged to grantPermissions.
         */
        fun grantRuntimePermissions(packageName: String, vararg permissions: String) = grantPermissions(packageName, *permissions)

        fun grantPermissions(packageName: String, vararg permissions: String) {
            val extras = Bundle()
            // The vararg array is stored under "permissions", and an empty call sends an empty
            // array.
            extras.putStringArray("permissions", permissions)
            call("pm.grant_runtime_permissions", packageName, extras)
        }

        fun canControlDevelopmentPermissions(): Boolean {
            // On Android M and later any positive server version code is enough; below M the
            // server must report at least 20201, so 20200 gives false there.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) version.serverVersionCode > 0
            else version.serverVersionCode >= 20201
        }

        fun setHomeActivity(home: ComponentName) {
            // The component travels as its short flattened form, with the class relative to the
            // package where possible.
            val shortStr = home.flattenToShortString()
            call("pm.set_home", shortStr)
        }

        fun setPackageEnabled(packageName: String, value: Int, flags: Int) {
            val extras = Bundle()
            extras.putInt("value", value)
            extras.putInt("flags", flags)
            call("pm.set_package_enabled", packageName, extras)
        }
    }

    inner class PowerClient {
        fun reboot(): Nothing {
            // The return type Nothing means this must not return normally, so if call() comes back
            // an exception is thrown instead.
            call("power.reboot")
            throw Exception("This shouldn't happen.")
        }
        fun sleep() {
            call("power.sleep")
        }
    }

    inner class TimeClient {
        fun setTime(time: Long) {
            call("time.set", time.toString())
        }

        fun setTimeZone(zoneId: String) {
            call("time_zone.set", zoneId)
            // Passing null resets java.util.TimeZone's process-wide default, so later default
            // lookups in this process are not left on the zone that was in effect before the
            // change.
            TimeZone.setDefault(null)
        }
    }

    inner class CaCertsClient {
        /**
         * The certificate's encoded bytes are passed to the ByteArray overload, which
         * Base64-encodes them with flag 0 (Base64.DEFAULT) into the String overload, the only
         * overload that calls the provider.
         */
        fun install(cert: X509Certificate) = install(cert.encoded)
        fun install(cert: ByteArray) = install(Base64.encodeToString(cert, 0))
        fun install(cert: String) {
            call("ca_certificate.install", cert)
        }
    }

    inner class EthernetClient {
        fun restart() {
            call("ethernet.restart")
        }
    }

    inner class ScreenshotClient {
        private val screenshotUri = Uri.parse("content://$authority").buildUpon().appendPath("screenshot").build()

        fun takeScreenshot(): InputStream {
            return openInputStream(screenshotUri, "r")
        }
    }

    inner class StatusBarClient {
        @TargetApi(value = android.os.Build.VERSION_CODES.M)
        fun disable(disable: Int?, disable2: Int?) {
            // The elvis result only checks that at least one argument is non-null; each value is
            // added to extras separately, so a null one is left out of the Bundle.
            val disableInitialized = disable ?: disable2
            if (disableInitialized == null) throw IllegalArgumentException("You must specify disable and/or disable2.")

            val extras = Bundle()
            if (disable != null) extras.putInt("disable", disable)
            if (disable2 != null) extras.putInt("disable2", disable2)

            call("statusbar.disable", extras = extras)
        }
    }

    inner class FirmwareClient {
        fun install(file: File, options: FirmwareInstallOptions = FirmwareInstallOptions.DEFAULT): Nothing {
            // The file is identified by its absolute path, and the options are flattened to a
            // boolean and the server's name.
            val packagePath = file.absolutePath
            val extras = Bundle()
            extras.putBoolean("noCopy", options.noCopy)
            extras.putString("server", options.server.name)
            call("firmware.install", packagePath, extras)
            throw Exception("This shouldn't happen.")
        }

        fun factoryReset(): Nothing {
            call("firmware.factory_reset")
            throw Exception("This shouldn't happen.")
        }
    }

    inner class SecurityClient {
        fun setPin(pin: String) = setPinImpl(pin, null)
        fun setPin(pin: String, oldPin: String) = setPinImpl(pin, oldPin)

        /**
         * A null oldPin is still put into extras, under "oldPin", when the one-argument overload
         * is used.
         */
        private fun setPinImpl(pin: String, oldPin: String?) {
            val extras = Bundle()
            extras.putString("oldPin", oldPin)
            call("pin.set", pin, extras)
        }
    }

    inner class PinClient

    inner class TasksClient {
        fun getRunningTasks(max: Int): List<ActivityManager.RunningTaskInfo> {
            val extras = Bundle()
            extras.putInt("max", max)
            // checkNotNull turns a reply with no "return" list into an IllegalStateException
            // rather than a null list.
            return checkNotNull(call("pm.tasks.get", extras = extras).getParcelableArrayList<ActivityManager.RunningTaskInfo>("return"))
        }

        fun removeRunningTask(id: Int): Boolean {
            // The task id is sent as a decimal string argument.
            val reply = call("pm.tasks.remove", id.toString())
            return reply.getBoolean("return")
        }

        fun getTasks(max: Int) = getRunningTasks(max)
        fun removeTask(id: Int) = removeRunningTask(id)
    }

    inner class OrientationClient

    inner class UsbClient {
        fun grantUsbDevicePermission(device: UsbDevice, packageName: String) = grantUsbDevicePermission(device.deviceName, packageName)
        fun grantUsbDevicePermission(deviceName: String, packageName: String) {
            val extras = Bundle()
            extras.putString("device", deviceName)
            call("usb.device.grant", packageName, extras)
        }
    }

    inner class WmClient {
        fun resetSize(size: Int = 0) {
            // The default size 0 is sent as "0".
            call("wm.size.reset", size.toString())
        }

        fun thawRotation() {
            call("dm.orientation.unlock")
        }

        fun freezeRotation(rotation: Int) {
            // The rotation value is sent as a decimal string.
            call("dm.orientation.lock", rotation.toString())
        }
    }

    /**
     * Kept as a nested class with the client passed in, so code outside BasePlatformClient, such
     * as PlatformClient2, can subclass it.
     */
    open class WhitelistClient(private val client: BasePlatformClient) {
        fun isAppWhitelisted(packageName: String) =
            try {
                client.call(method = "dm.whitelist.has_access", arg = packageName).getBoolean("return")
            } catch (ex: ClassNotFoundException) {
                false
            }

        fun isAppBlacklisted(packageName: String) =
            try {
                client.call(method = "dm.whitelist.is_blacklisted", arg = packageName).getBoolean("return")
            } catch (ex: ClassNotFoundException) {
                false
            }

        fun buildRequestAccessIntent(packageName: String): Intent {
            // Builds a "package:<name>" data URI, and setPackage pins the intent to the platform
            // package.
            val uri = Uri.fromParts("package", packageName, null)
            return Intent("io.torronix.dm.intent.action.REQUEST_WHITELIST", uri).setPackage("io.torronix.dm.platform")
        }

        fun getRequestAccessResult(result: Int): RequestAccessResult {
            // Looks up the enum entry whose code equals the activity result; for example, 2 maps
            // to BLACKLISTED, and any unmatched code throws.
            return RequestAccessResult.values().firstOrNull { it.code == result }
                ?: throw IllegalArgumentException("Unrecognized result code: $result")
        }

        suspend fun requestAccess(context: Context, packageName: String = context.packageName): RequestAccessResult {
            val intent = buildRequestAccessIntent(packageName)
            val results = awaitActivityResult(context, intent)
            // The first element of the awaited result is converted to Int and mapped through
            // getRequestAccessResult, so an unknown code throws here.
            return getRequestAccessResult(results.first.toInt())
        }

        @SuppressLint("Range")
        fun hasAccess(packageName: String, @IntRange(from = 1) api: Int): Boolean {
            // This repeats the @IntRange bound at runtime, since the annotation is only a lint
            // hint; the SuppressLint above covers the api == 1 branch.
            if (api < 1) throw IllegalArgumentException("api must be 1 or greater.")
            // API level 1 is answered by the plain whitelist check; higher levels ask
            // dm.check_access.
            return if (api == 1) {
                isAppWhitelisted(packageName)
            } else try {
                hasAccessImpl(packageName, api)
            } catch (ex: IllegalArgumentException) {
                // A server without dm.check_access reports it with this exact message, and that
                // case becomes false; every other IllegalArgumentException is rethrown.
                if (ex.message == "Unrecognized method: dm.check_access") {
                    false
                } else throw ex
            }
        }

        internal fun hasAccessImpl(packageName: String, @IntRange(from = 1) api: Int): Boolean {
            return try {
                // Package and level are joined with a colon; for example, "com.example.app:2".
                val arg = "$packageName:$api"
                client.call(method = "dm.check_access", arg = arg)
                    .getBoolean("return")
            } catch (ex: ClassNotFoundException) {
                false
            }
        }
    }

    inner class SettingsClient {
        fun set(namespace: String, key: String, value: String?) {
            // The key is namespaced as "namespace:key", and a null value is still sent under
            // "value".
            val name = "$namespace:$key"
            val extras = Bundle()
            extras.putString("value", value)
            call("settings.set", name, extras)
        }
    }

    inner class AppOpsClient {
        fun setMode(op: String, uid: Int, packageName: String, mode: Int) {
            val extras = Bundle()
            extras.putString("op", op)
            extras.putInt("uid", uid)
            extras.putString("packageName", packageName)
            extras.putInt("mode", mode)
            // Every parameter travels in extras, and no string argument is given.
            call("appops.set_mode", extras = extras)
        }
    }

    inner class SystemUiClient

    inner class AudioClient {
        fun setStreamVolume(streamType: Int, index: Int, flags: Int) {
            val extras = Bundle()
            extras.putInt("stream", streamType)
            extras.putInt("volume", index)
            extras.putInt("flags", flags)
            // The stream, volume index and flags are all sent as extras.
            call("audio.set_stream_volume", extras = extras)
        }
    }
}
