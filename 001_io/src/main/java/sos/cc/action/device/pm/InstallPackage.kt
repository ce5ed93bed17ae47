/*
 * Turns a "Device.Package.InstallPackage" platform action into a command that installs a package
 * and reports the outcome. The nested Factory checks the action type and parses the uid, optional
 * base URL, download source and package name. It then resolves its injected providers. When the
 * command runs, it passes those values to PackageInstallHelper2 and offers a result action for the
 * uid to the outgoing buffer. The companion pendingResult pairs the uid with the succeeded and
 * failed action types, so a result can be built from a uid alone.
 */
package sos.cc.action.device.pm

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

import sos.control.pm.install.helper.DownloadSpec
import sos.control.pm.install.helper.PackageInstallHelper2
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

internal class InstallPackage(
    outgoingActions: OutgoingActionBuffer,
    private val helper: PackageInstallHelper2,
    private val baseUrl: HttpUrl?,
    private val downloadSpec: DownloadSpec,
    private val packageName: String,
    private val uid: String
) : Command(outgoingActions) {

    /**
     * Delegates to the companion function, so the command and any uid-only caller build identical
     * results.
     */
    override fun pendingResult() = pendingResult(uid)

    override suspend fun onPerform() {
        // The helper reports only a boolean, and that boolean is all the result action carries
        // about the outcome.
        val success = helper.installPackage(uid, baseUrl, downloadSpec, packageName)
        val action = pendingResult().toAction(success)
        outgoingActions.offer(action)
    }

    class Factory @Inject constructor(
        private val helper: Provider<PackageInstallHelper2>,
        private val outgoingActions: Provider<OutgoingActionBuffer>
    ) : TypedAction.Factory<InstallPackage> {
        override fun create(action: PlatformAction): InstallPackage {
            // A mismatched type throws IllegalStateException before any field is read.
            check("Device.Package.InstallPackage" == action.type) { "Unexpected action: ${action.type}" }

            val uid = action.requireUid()
            // toHttpUrl throws IllegalArgumentException on a malformed URL, so a bad baseUrl or
            // directUrl fails creation; an absent field simply gives null.
            val baseUrl = action.getString("baseUrl")?.toHttpUrl()
            val directUrl = action.getString("directUrl")?.toHttpUrl()
            val ownerOrganizationUid = action.getString("ownerOrganizationUid")

            // The first matching branch wins: directUrl, then ownerOrganizationUid, then the
            // operator lookup, which requires packageName and version but allows build to be
            // missing. For example, an action with both directUrl and ownerOrganizationUid yields
            // Absolute and never reads buildHash.
            val downloadSpec = when {
                directUrl != null -> DownloadSpec.Absolute(directUrl)

                ownerOrganizationUid != null -> DownloadSpec.ByOrganization(
                    ownerOrganizationUid = ownerOrganizationUid,
                    packageName = action.requireString("packageName"),
                    buildHash = action.requireString("buildHash")
                )

                else -> DownloadSpec.ByOperator(
                    packageName = action.requireString("packageName"),
                    version = action.requireString("version"),
                    build = action.getString("build")
                )
            }

            // Prefer the package name from "specs", fall back to the top-level field.
            val packageName = kotlin.runCatching {
                // runCatching catches every failure here, whether specs is missing, the key is
                // absent, or the value is null or not a primitive, and each case falls back to the
                // top-level field; only the fallback's own failure escapes.
                action.requireObject("specs").requireString("packageName")
            }.getOrElse {
                action.requireString("packageName")
            }

            // Both providers are resolved here, once per created command, not when the factory is
            // constructed.
            return InstallPackage(
                uid = uid,
                baseUrl = baseUrl,
                downloadSpec = downloadSpec,
                packageName = packageName,
                outgoingActions = outgoingActions.get(),
                helper = helper.get()
            )
        }

        /**
         * getValue throws NoSuchElementException for an absent key, and jsonPrimitive throws for
         * an object or array value; the "Missing key" IllegalArgumentException fires only for a
         * JSON null.
         */
        private fun JsonObject.requireString(key: String): String =
            requireNotNull(getValue(key).jsonPrimitive.contentOrNull) { "Missing key: $key" }
    }

    companion object {
        fun pendingResult(uid: String) = PendingResult(
            successType = "Device.Package.InstallPackageSucceeded",
            errorType = "Device.Package.InstallPackageFailed",
            uid = uid
        )
    }
}
