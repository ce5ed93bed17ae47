/*
 * Records upgrade commands for two fixed packages so their outcome can be reported later. Before
 * an upgrade starts, the package's current last-update time is saved in a persisted map keyed by
 * package name. The entry is removed once the upgrader call returns. Entries still left in the map
 * are later read by gatherCommandResults, which compares the saved time with the current one and
 * then clears the map. One Mutex guards every change to the map.
 */
package com.sellenia.kiosk.mobile.android.core.feature.application.application

import android.content.pm.PackageManager

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory
import com.sellenia.kiosk.mobile.android.core.feature.application.dataaccess.PackageInstallResult
import com.sellenia.kiosk.mobile.android.core.feature.application.dataaccess.ProcessedPackageEntry

import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import sos.control.app.upgrade.ApplicationUpgrader

import timber.log.Timber

internal class ApplicationUpgradeHelper(
        private val applicationUpgrader: ApplicationUpgrader,
        private val packageManager: PackageManager,
        propertyFactory: PropertyFactory
) {

    /**
     * Assigning to this delegated property replaces the whole stored map, so the += and -= updates
     * below are read-modify-write operations.
     */
    private var processedPackages: Map<String, ProcessedPackageEntry> by propertyFactory.createProperty(
            "processedPackageEntries",
            emptyMap<String, ProcessedPackageEntry>(),
            run {
                val type: Type = object : TypeToken<Map<String, ProcessedPackageEntry>>() {}.type
                // wildcard-parameterized types are stored by their raw type
                if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
                    type.rawType
                } else {
                    // Non-wildcard types are passed on with their wildcards stripped.
                    TypeTokens.removeTypeWildcards(type)
                }
            }
    )
    private val processedPackagesLock = Mutex()

    // returns null when unknown
    private suspend fun consumeProcessedPackage(packageName: String): ProcessedPackageEntry? {
        // Reading and removing in one locked step keeps gatherCommandResults from also reporting a
        // command whose upgrade call has already returned its status.
        processedPackagesLock.withLock {
            // get
            val resultEntry = processedPackages[packageName]
            // clear
            processedPackages -= packageName
            return resultEntry
        }
    }

    suspend fun gatherCommandResults() = processedPackagesLock.withLock {
        // build results
        val commandResults = processedPackages.map { (packageName, processedPackage) ->
            val startedUpdateTime = processedPackage.lastUpdateTime
            val currentUpdateTime = loadLastUpdateTime(packageName)
            // Example: saved 1000 and current 1000 gives false, and current 2000 gives true. A
            // package missing both times compares 0 with 0, so it is reported as not applied.
            val isApplied = (startedUpdateTime != currentUpdateTime)
            PackageInstallResult(processedPackage.action, processedPackage.commandId, packageName, isApplied)
        }

        Timber.d { "Gathered command results:\n${commandResults.joinToString("\n")}" }

        // clear
        processedPackages = emptyMap()
        // return
        return@withLock commandResults
    }

    @Suppress("WeakerAccess")
    suspend fun upgradeApplication(action: String?, commandId: String?, openPackageUrl: String?, corePackageUrl: String?): UpgradeStatus {
        // A null core URL selects the open-only upgrade. Otherwise the core upgrade also receives
        // openPackageUrl.
        return if (corePackageUrl == null) {
            upgradeOpenApplication(action, commandId, openPackageUrl)
        } else {
            upgradeCoreApplication(action, commandId, openPackageUrl, corePackageUrl)
        }
    }

    private suspend fun upgradeCoreApplication(action: String?, commandId: String?, openPackageUrl: String?, corePackageUrl: String): UpgradeStatus {
        val packageName = "io.torronix.android"

        // The entry must be stored before the upgrade runs so that it holds the pre-upgrade time.
        persistInstallCommand(action, commandId, packageName)

        val status = applicationUpgrader.upgradeCoreApplication(openPackageUrl, corePackageUrl)
        // The removed entry is discarded because the status is returned directly to the caller.
        consumeProcessedPackage(packageName)
        return UpgradeStatus(packageName, status)
    }

    private suspend fun upgradeOpenApplication(action: String?, commandId: String?, packageUrl: String?): UpgradeStatus {
        val packageName = "io.torronix.open"

        persistInstallCommand(action, commandId, packageName)

        val status = applicationUpgrader.upgradeOpenApplication(packageUrl)
        consumeProcessedPackage(packageName)
        return UpgradeStatus(packageName, status)
    }

    private suspend fun persistInstallCommand(action: String?, commandId: String?, packageName: String) {
        // The time is read before taking the lock, since the PackageManager query does not touch
        // the map.
        val lastUpdateTime = loadLastUpdateTime(packageName)
        processedPackagesLock.withLock {
            processedPackages += (packageName to ProcessedPackageEntry(action, commandId, packageName, lastUpdateTime))
        }
    }

    /**
     * A package that is not installed yields 0L.
     */
    private fun loadLastUpdateTime(packageName: String): Long
        = try { packageManager.getPackageInfo(packageName, 0).lastUpdateTime } catch(e: PackageManager.NameNotFoundException) { 0L }

}
