/*
 * A client for device operations that are reached through broadcast intents, each gated on whether
 * the package manager finds a receiver for it. The factory binds the client to the application
 * context and wraps the package installer and the screenshooter in lazies, so neither is built
 * until its operation first runs. Every public operation checks the calling thread first, then
 * checks its feature against the cached supportedFeatures list. Only then does it delegate, either
 * to a command object or to a suspend call run with runBlocking.
 */
package io.torronix.vendor.philips.rc

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log

import io.torronix.vendor.philips.rc.Feature.CHANGE_ADMIN_PASSWORD
import io.torronix.vendor.philips.rc.Feature.ETHERNET
import io.torronix.vendor.philips.rc.Feature.INSTALL_PACKAGE
import io.torronix.vendor.philips.rc.Feature.LAUNCH_ADMIN
import io.torronix.vendor.philips.rc.Feature.REBOOT
import io.torronix.vendor.philips.rc.Feature.SCREENSHOT
import io.torronix.vendor.philips.rc.Feature.UPDATE_SYSTEM
import io.torronix.vendor.philips.rc.internal.PrcPackageInstaller
import io.torronix.vendor.philips.rc.internal.PrcScreenshooter
import io.torronix.vendor.philips.rc.internal.changeAdminPasswordIntent
import io.torronix.vendor.philips.rc.internal.checkNotMainThread
import io.torronix.vendor.philips.rc.internal.ethernetIntent
import io.torronix.vendor.philips.rc.internal.launchAdminIntent
import io.torronix.vendor.philips.rc.internal.rebootIntent
import io.torronix.vendor.philips.rc.internal.takeScreenshotIntent
import io.torronix.vendor.philips.rc.internal.updateApkIntent
import io.torronix.vendor.philips.rc.internal.updateFwIntent
import io.torronix.vendor.philips.rc.internal.command.RebootCommand
import io.torronix.vendor.philips.rc.internal.command.UpdateFwCommand
import io.torronix.vendor.philips.rc.internal.pm.PackageInstallObserver

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode
import kotlin.io.resolve

import kotlinx.coroutines.runBlocking

class PhilipsRemoteControl internal constructor(
    private val context: Context,
    private val packageManager: PackageManager,
    private val packageInstaller: Lazy<PrcPackageInstaller>,
    private val screenshooter: Lazy<PrcScreenshooter>
) {
    /**
     * Computed once, on first access, and must be off the main thread. SYNCHRONIZED mode means
     * concurrent first reads query the package manager only once. The list keeps the
     * order in which the features are checked.
     */
    val supportedFeatures: List<Feature> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This runs only inside the lazy initializer, so the thread check guards just the read
        // that computes the list; later reads return the cached list on any thread.
        checkNotMainThread()
        // Unsupported features come back as null and are dropped, so if only the reboot and
        // screenshot intents have receivers, the result is [REBOOT, SCREENSHOT].
        listOfNotNull(
            getSupportedFeatureOrNull(
                rebootIntent,
                REBOOT
            ),
            getSupportedFeatureOrNull(
                updateApkIntent,
                INSTALL_PACKAGE
            ),
            getSupportedFeatureOrNull(
                takeScreenshotIntent,
                SCREENSHOT
            ),
            getSupportedFeatureOrNull(
                updateFwIntent,
                UPDATE_SYSTEM
            ),
            getSupportedFeatureOrNull(
                changeAdminPasswordIntent,
                CHANGE_ADMIN_PASSWORD
            ),
            getSupportedFeatureOrNull(
                launchAdminIntent,
                LAUNCH_ADMIN
            ),
            getSupportedFeatureOrNull(
                ethernetIntent,
                ETHERNET
            )
        )
    }

    private fun getSupportedFeatureOrNull(intent: Intent, flag: Feature): Feature? {
        // A single matching receiver is enough to count the feature as supported; flags 0 requests
        // no extra match or metadata options.
        return if (packageManager.queryBroadcastReceivers(intent, 0).isNotEmpty()) flag else null
    }

    /**
     * If this is the first read of supportedFeatures, it triggers the package-manager probe and
     * its thread check.
     */
    fun isFeatureSupported(feature: Feature): Boolean = feature in supportedFeatures

    private fun checkFeatureSupported(feature: Feature) {
        if (!isFeatureSupported(feature)) {
            // The message is the enum name, for example "SCREENSHOT".
            throw UnsupportedOperationException("$feature")
        }
    }

    /**
     * Reboot this device.
     */
    fun rebootAsync() {
        // The thread check comes before the support check, so a main-thread call fails there even
        // for an unsupported feature.
        checkNotMainThread()
        checkFeatureSupported(REBOOT)
        RebootCommand.perform(context)
    }

    /**
     * Take a screenshot, and return it as a stream.
     */
    fun takeScreenshot(
        timeout: Timeout = DEFAULT_TAKE_SCREENSHOT_TIMEOUT
    ): InputStream {
        checkNotMainThread()
        checkFeatureSupported(SCREENSHOT)
        // This blocks the caller until the suspend call returns. On first use it also builds the
        // screenshooter, which can throw SecurityException.
        return runBlocking { screenshooter.value.takeScreenshot(timeout) }
    }

    /**
     * Update the system from [packageFile].
     */
    @Throws(IOException::class)
    fun updateSystemAsync(packageFile: File) {
        checkNotMainThread()
        checkFeatureSupported(UPDATE_SYSTEM)
        // canonicalPath resolves relative segments and symbolic links, and computing it can throw
        // IOException, which the @Throws declaration covers.
        UpdateFwCommand.perform(context, packageFile.canonicalPath)
    }

    /**
     * Install an APK from [packageFile].
     */
    @Throws(InterruptedException::class)
    fun installPackage(
        packageFile: File,
        keepFile: Boolean,
        timeout: Timeout
    ): Boolean {
        checkNotMainThread()
        checkFeatureSupported(INSTALL_PACKAGE)
        // The installer is created on first use here, together with its PackageInstallObserver,
        // and the Boolean it returns is passed straight back to the caller.
        return runBlocking { packageInstaller.value.installPackage(packageFile, keepFile, timeout) }
    }

    companion object {

        /**
         * This is the default for takeScreenshot when no timeout is given.
         */
        private val DEFAULT_TAKE_SCREENSHOT_TIMEOUT = Timeout(10, TimeUnit.SECONDS)
        private val DEFAULT_INSTALL_PACKAGE_TIMEOUT = Timeout(1, TimeUnit.MINUTES)

        /**
         * Use this function to construct an instance of the remote control client.
         * [context] can be any context; we'll take the application context from it.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun from(context: Context): PhilipsRemoteControl {
            // Keeping the application context means the client does not retain a short-lived
            // context such as an Activity.
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager

            // Built lazily under a lock, so first use from two threads creates a single
            // installer.
            val packageInstaller = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                val observer = PackageInstallObserver.create(applicationContext)
                PrcPackageInstaller(applicationContext, packageManager, observer)
            }

            // On API 29 or later, with a target SDK of 29 or later, the initializer throws. A
            // Kotlin lazy does not cache a thrown exception, so every later access runs the
            // initializer again and throws again.
            val screenshooter = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (applicationContext.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                        throw SecurityException("Taking screenshots is not supported on Android Q.")
                    }
                }

                Log.w("PhilipsRemoteControl", "Taking screenshots will not be supported on Android Q.")
                // This throws SecurityException unless WRITE_EXTERNAL_STORAGE is granted to the
                // caller or to this app.
                applicationContext.enforceCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, null)
                PrcScreenshooter(applicationContext) {
                    // The directory is
                    // Temp/<packageName>/io.torronix.philips.rc.client/Screenshots under public
                    // external storage. mkdirs creates any missing levels and returns false when
                    // the directory already exists.
                    Environment.getExternalStoragePublicDirectory("Temp")
                        .resolve(applicationContext.packageName)
                        .resolve("io.torronix.philips.rc.client")
                        .resolve("Screenshots")
                        .also { it.mkdirs() }
                }
            }

            // Both lazies are passed in uninitialized, so building the client never touches the
            // installer or the screenshooter.
            return PhilipsRemoteControl(applicationContext, packageManager, packageInstaller, screenshooter)
        }
    }
}
