/*
 * Describes where the browser service can come from and checks whether that source is usable.
 * Bundled looks for the service in the app's own package. Provided needs an external package whose
 * single signing certificate, Base64-encoded, equals the expected string, and which also exposes
 * the service. Both probe the package manager with the shared bind-browser intent, copied and
 * limited to one package before each lookup.
 */
package sos.content.browser.manager.remote

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64

sealed class Implementation {

    abstract fun isValid(context: Context): Boolean

    abstract fun resolvePackageName(context: Context): String

    object Bundled : Implementation() {

        override fun isValid(context: Context): Boolean = serviceExists(context)

        override fun resolvePackageName(context: Context): String = context.packageName

        private fun serviceExists(context: Context): Boolean {
            // Copying the intent keeps setPackage from changing the shared instance, and
            // resolveService returns null when nothing in the package handles the action.
            return context.packageManager.resolveService(
                Intent(intent).setPackage(context.packageName),
                0
            ) != null
        }
    }

    data class Provided(
        private val packageName: String,
        private val signature: String
    ) : Implementation() {

        override fun isValid(context: Context): Boolean {
            val packageManager = context.packageManager
            // Because && short-circuits, the service lookup is skipped when the signature does not
            // match.
            return signatureMatches(packageManager) && serviceExists(packageManager)
        }

        override fun resolvePackageName(context: Context): String = packageName

        private fun serviceExists(packageManager: PackageManager): Boolean {
            return packageManager.resolveService(
                Intent(intent).setPackage(packageName),
                0
            ) != null
        }

        private fun signatureMatches(packageManager: PackageManager): Boolean {
            return try {
                val packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
                val installedProviderSignature = packageInfo.signatureBase64()
                signature == installedProviderSignature
            } catch (exception: PackageManager.NameNotFoundException) {
                false
            }
        }

        private fun PackageInfo.signatureBase64(): String {
            // single() throws if the package has zero or several signatures, and !! throws if the
            // array is null.
            val signature: Signature = signatures!!.single()
            // NO_WRAP keeps line breaks out of the encoded string so it can compare equal to a
            // one-line expected value.
            return Base64.encodeToString(signature.toByteArray(), Base64.NO_WRAP)
        }
    }

    private companion object {

        @Deprecated("This constant was moved by migration 1 -> 2 and will be removed.")
        private val intent = Intent("io.torronix.browser.intent.action.BIND_BROWSER")
    }
}
