/*
 * Downloads, verifies and installs packages, recording each install as a pending command in a
 * DataStore so that its outcome can still be judged later. installPackage persists the command
 * before verifying and installing; its finally block then removes that command and deletes the
 * downloaded file. gatherPendingStatuses takes every stored command whose install is not running,
 * counts it as a success when the package's lastUpdateTime has changed since it was recorded,
 * deletes the files and marks successes in the tracker. The Mutex keeps reads and edits of the
 * stored commands consistent with the installing set.
 */
package sos.control.pm.install.helper

import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.util.Log

import androidx.datastore.core.DataStore

import java.io.File
import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.HttpUrl

import sos.control.pm.download.PackageDownloader
import sos.control.pm.install.PackageInstaller
import sos.control.pm.start.Mode
import sos.control.pm.start.PackageStarter
import sos.control.pm.tracker.MutablePackageTracker

import timber.log.Timber

internal class PackageInstallHelperImpl(
  private val downloader: PackageDownloader,
  private val verifier: PackageVerifier,
  private val installer: Provider<PackageInstaller>,
  private val pm: PackageManager,
  private val store: DataStore<PackageInstallData>,
  private val starter: PackageStarter,
  private val installOptions: sos.control.pm.install.Options,
  private val tracker: MutablePackageTracker,
) : PackageInstallHelper {
  /**
   * Makes each read-filter-remove of stored commands atomic with updates to installing.
   */
  private val lock = Mutex()
  // Packages whose install is still running; guarded by lock.
  private val installing = mutableSetOf<String>()

  override suspend fun gatherPendingStatuses(): List<PendingResult> {
    val commands = collectCommands()
    val pendingResults = commands
      .map { (packageName, pendingCommand) ->
        val previousTime = pendingCommand.lastUpdateTime
        val currentTime = loadLastUpdateTime(packageName)
        // A changed time means the install took effect: recorded 0 (not installed) and now nonzero
        // gives true, while an unchanged time gives false.
        PendingResult(pendingCommand.commandId, packageName, previousTime != currentTime)
      }
    if (Timber.isLoggable(Log.DEBUG, null))
      Timber.log(Log.DEBUG, null, null, "Gathered command results:\n${pendingResults.joinToString("\n")}")
    commands
      .forEach { (_, pendingCommand) -> File(pendingCommand.filePath).delete() }
    // A tracker failure is only logged, so the results are still returned; cancellation is
    // rethrown so it keeps propagating.
    try {
      pendingResults
        .forEach { result ->
          if (result.success) tracker.setPackageInstalled(result.packageName)
        }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      if (Timber.isLoggable(Log.ERROR, null))
        Timber.log(Log.ERROR, null, e, null)
    }
    return pendingResults
  }

  override suspend fun installPackage(
    commandId: String,
    url: HttpUrl,
    packageName: String,
    options: Options,
  ): Boolean {
    val installer = this.installer.get()
    // Checked first, so nothing is downloaded or persisted when installing is not allowed.
    if (!installer.canInstallPackage()) {
      throw SecurityException("Package install isn't permitted at this time.")
    }
    val downloaded = downloader.downloadPackage(url)
    // Persisting before verification lets the finally block find and clean up this command,
    // whether verification or install fails.
    persistCommand(commandId, packageName, downloaded)
    try {
      withContext(Dispatchers.IO) {
        verifier.verifyPackage(packageName, downloaded)
      }
      // Uses the constructor's installOptions; the options parameter only decides whether to
      // launch the app.
      val result = installer.installPackage(downloaded, installOptions)
      if (result.isSuccess) {
        tracker.setPackageInstalled(packageName)
        if (options.startPolicy != StartPolicy.SUPPRESS) {
          // A launch failure is logged and does not change the returned result.
          try {
            starter.startPackage(packageName, Mode.ON_INSTALL)
          } catch (e: ActivityNotFoundException) {
            if (Timber.isLoggable(Log.WARN, null))
              Timber.log(Log.WARN, null, e, "Installed application is not launchable: $packageName")
          } catch (e: Throwable) {
            if (Timber.isLoggable(Log.ERROR, null))
              Timber.log(Log.ERROR, null, e, "Failed to launch application: $packageName")
          }
        }
      }
      return result.isSuccess
    } finally {
      // Runs on success, failure or cancellation; it frees the package from installing so later
      // gathers can see it again.
      collectCommand(packageName)
        ?.filePath
        ?.let(::File)
        ?.delete()
    }
  }

  private suspend fun collectCommands(): Map<String, PendingCommand> =
    lock.withLock {
      // Commands of packages still installing stay in the store and are not reported.
      store.data.first().pendingCommands
        .filterKeys { it !in installing }
        .also { taken ->
          store.updateData { data -> taken.keys.fold(data) { acc, name -> acc.withoutPendingCommand(name) } }
        }
    }

  private suspend fun collectCommand(packageName: String): PendingCommand? =
    lock.withLock {
      installing.remove(packageName)
      store.data.first().pendingCommands[packageName]
        ?.also { store.updateData { data -> data.withoutPendingCommand(packageName) } }
    }

  private suspend fun persistCommand(
    commandId: String,
    packageName: String,
    tmpFile: File,
  ) {
    // Read before the install starts, so gatherPendingStatuses can later detect a change.
    val lastUpdateTime = loadLastUpdateTime(packageName)
    val command = PendingCommand(
      commandId = commandId,
      packageName = packageName,
      lastUpdateTime = lastUpdateTime,
      filePath = tmpFile.canonicalPath,
    )
    lock.withLock {
      store.updateData { data -> data.withPendingCommand(packageName, command) }
      installing.add(packageName)
    }
  }

  private suspend fun loadLastUpdateTime(packageName: String) =
    withContext(Dispatchers.IO) {
      try {
        pm.getPackageInfo(packageName, 0).lastUpdateTime
      } catch (e: PackageManager.NameNotFoundException) {
        // A missing package reads as 0, so installing it for the first time counts as a change.
        0L
      }
    }
}
