/*
 * Builds the lists of package names, each paired with a minimum version range, that must be
 * present. DM packages also carry a Boolean flag. Every getter is re-evaluated on each read, so
 * device checks, the caller uid and SDK_INT are consulted again each time and nothing is cached.
 */
package io.torronix.android.app.init.dm

import android.os.Binder
import android.os.Build
import android.os.Process
import io.torronix.android.common.device.isLenovo
import io.torronix.android.common.device.isMbx
import io.torronix.android.common.device.isMobipintech
import io.torronix.android.common.device.isSharpPnB
import io.torronix.android.common.device.isSonyBravia
import io.torronix.dm.installer.version.Version
import io.torronix.dm.installer.version.VersionRange
import io.torronix.dm.installer.version.VersionRange.Factory.atLeast

internal object RequiredDmPackages {

    /**
     * Shared lower bound for every DM package, version 1.1.0 or newer.
     */
    private val VERSIONS = atLeast(Version.Factory.of(1, 1, 0))

    /**
     * Empty when isDmWanted is false. Otherwise it holds platform (flag true) and systemuid (flag
     * false), plus shelluid only when getShellUidPackage returns one. listOfNotNull drops the null
     * case, giving two or three entries.
     */
    val requiredDmPackages: List<Triple<String, VersionRange, Boolean>> get() = if (isDmWanted()) listOfNotNull(
        Triple("io.torronix.dm.platform", VERSIONS, true),
        Triple("io.torronix.dm.systemuid", VERSIONS, false),
        getShellUidPackage(),
    ) else emptyList()

    /**
     * Kickstarter and browser are always listed; the file reader appears only on Mobipintech
     * devices, so the list has two or three entries.
     */
    val requiredOtherPackages: List<Pair<String, VersionRange>> get() = listOfNotNull(
        requiredKickstarterPackage,
        requiredBrowserPackage,
        requiredFileReaderPackage,
    )

    /**
     * DM is wanted
     * unless the application runs with system uid privileges itself
     * or the device requires some explicit allowing to use shelluid (like Lenovo)
     * or the device is not ready for DM installation (e.g. Sony Bravia)
     */
    private fun isDmWanted() = Binder.getCallingUid() != Process.SYSTEM_UID &&
        !isLenovo() &&
        !isSonyBravia()

    /**
     * The first branch wins. For example, an MBX device on SDK 24 gets null, while a different
     * device on SDK 24 gets shelluid. SDK 28 and above, and anything below 21, give null.
     */
    private fun getShellUidPackage() = when {
        isMbx() ||
            isSharpPnB() ||
            Build.VERSION.SDK_INT >= 28 -> null

        Build.VERSION.SDK_INT >= 21 -> Triple("io.torronix.dm.shelluid", VERSIONS, false)
        else -> null
    }

    private val requiredKickstarterPackage
        get() = "io.torronix.kickstarter" to atLeast(
            Version.Factory.of(
                major = 0,
                minor = 1,
                patch = 0,
            ),
        )

    private val requiredBrowserPackage
        get() = "io.torronix.browser" to atLeast(
            Version.Factory.of(
                major = 0,
                minor = 1,
                patch = 0,
            ),
        )

    /**
     * Same 0.1.0 floor as kickstarter and browser, but the entry is conditional on the device
     * check.
     */
    private val requiredFileReaderPackage get(): Pair<String, VersionRange>? {
        return if (isMobipintech()) {
            "io.torronix.file.reader.external" to atLeast(
                Version.Factory.of(
                    major = 0,
                    minor = 1,
                    patch = 0,
                ),
            )
        } else {
            null
        }
    }
}
