/*
 * Reports the installed packages to the platform as a "Device.Package.NotifyInstalledPackages"
 * action, tagged with the application type. Factory resolves the buffer and reads applicationType
 * from IdentityManager when it creates the action. perform then emits one object per package,
 * nesting the name, version code and hex SHA-256 of the APK under "specs", and offers the result
 * to the outgoing buffer.
 */
package sos.cc.action.device.packages

import javax.inject.Provider
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import sos.identity.IdentityManager
import sos.info.packages.InstalledPackageId
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

internal class NotifyInstalledPackages(
    private val outgoingActions: OutgoingActionBuffer,
    internal val applicationType: String,
    internal val installedPackages: List<InstalledPackageId>,
) : TypedAction {

    override suspend fun perform() {
        PlatformAction("Device.Package.NotifyInstalledPackages") {
            put("applicationType", applicationType)
            putJsonArray("packages") {
                // The destructuring depends on InstalledPackageId's component order. The list
                // order is kept, and an empty list produces an empty "packages" array.
                for ((packageName, versionCode, apkSha256) in installedPackages) {
                    addJsonObject {
                        putJsonObject("specs") {
                            put("packageName", packageName)
                            put("versionCode", versionCode)
                            put("apkSha256", apkSha256.hex())
                        }
                    }
                }
            }
        }.let(outgoingActions::offer)
    }

    companion object

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val identities: Provider<IdentityManager>,
    ) {

        fun create(
            installedPackages: List<InstalledPackageId>,
        ): NotifyInstalledPackages = NotifyInstalledPackages(
            outgoingActions = outgoingActions.get(),
            applicationType = identities.get().applicationType,
            installedPackages = installedPackages,
        )
    }
}
