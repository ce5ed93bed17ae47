/*
 * Installs firmware and later reports whether each install took effect. updateFirmware picks an
 * updater, downloads the package and copies it to a readable file if needed. It then records a
 * pending command in the DataStore, keyed by URL, with the current build time and file path,
 * before checking and installing. gatherPendingStatuses drains all pending commands under the
 * mutex, compares build times and deletes the stored files. A failed install removes its own entry
 * and file before rethrowing.
 */
package sos.control.firmware.update.helper

import android.os.Build
import android.util.Log
import androidx.datastore.core.DataStore
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl
import sos.control.firmware.download.FirmwareDownloader
import sos.control.firmware.update.FirmwareUpdater
import timber.log.Timber

internal class FirmwareUpdateHelperImpl(
  private val downloader: FirmwareDownloader,
  private val updaters: List<@JvmSuppressWildcards Provider<out FirmwareUpdater>>,
  private val store: DataStore<FirmwareUpdateData>,
) : FirmwareUpdateHelper {
  private val lock = Mutex()
  /**
   * Rejects a second concurrent updateFirmware call with IllegalStateException instead of waiting;
   * the finally block clears it on every exit.
   */
  private val working = AtomicBoolean(false)

  override suspend fun gatherPendingStatuses(): List<PendingResult> {
    val commands = collectCommands()
    val results = commands.map { (packageName, command) ->
      // A changed build time means the new firmware has been installed.
      val isSuccessful = command.lastBuildTime != buildTime()
      PendingResult(command.commandId, packageName, isSuccessful)
    }

    if (Timber.isLoggable(Log.DEBUG, null)) {
      Timber.log(Log.DEBUG, null, null, "Gathered command results:\n" + results.joinToString("\n"))
    }
    // Runs after the entries were cleared from the store, so each file is deleted once whether or
    // not its install worked.
    commands.values.forEach { File(it.filePath).delete() }
    return results
  }

  private suspend fun pickInstaller(): FirmwareUpdater {
    // Providers are resolved lazily in list order, so updaters after the first match are never
    // created.
    val picked = (updaters.asSequence())
      .map { it.get() }
      .firstOrNull { it.canUpdateFirmware() }
      ?: throw UnsupportedOperationException("No firmware updater available.")
    if (Timber.isLoggable(Log.VERBOSE, null)) {
      Timber.log(Log.VERBOSE, null, null, "Picked $picked.")
    }
    return picked
  }

  /**
   * Reading and clearing under one lock keeps collectCommand from removing an entry between the
   * read and the write, so no command is reported twice.
   */
  private suspend fun collectCommands(): Map<String, PendingCommand> = lock.withLock {
    val data = store.data.first()
    val commands = data.pendingCommands
    store.updateData { it.withoutPendingCommands() }
    commands
  }

  /**
   * Declared Nothing, so a normal return is impossible and the call ends only by throwing.
   */
  override suspend fun updateFirmware(commandId: String, url: HttpUrl): Nothing {
    // A second command for the same URL replaces the first one's pending entry.
    val packageName = url.toString()
    check(working.compareAndSet(false, true)) { "Already installing firmware." }
    try {
      val installer = pickInstaller()
      val internalFile = downloader.downloadPackage(url)
      val accessibleFile = if (installer.canReadPackage(internalFile)) {
        internalFile
      } else {
        installer.createAccessibleFile { output ->
          internalFile.inputStream().use { it.copyTo(output) }
        }
      }

      persistCommand(commandId, packageName, accessibleFile)

      try {
        installer.checkPackage(accessibleFile)
        installer.installPackage(accessibleFile)
      } catch (ex: Throwable) {
        // Drops the entry so a later gather won't count this failure as success.
        val pending = collectCommand(packageName)
        pending?.let { File(it.filePath).delete() }
        throw ex
      }
    } finally {
      working.set(false)
    }
  }

  private suspend fun collectCommand(packageName: String): PendingCommand? = lock.withLock {
    val command = store.data.first().pendingCommands[packageName]
    if (command != null) store.updateData { it.withoutPendingCommand(packageName) }
    return@withLock command
  }

  @Throws(IOException::class)
  private suspend fun persistCommand(
    commandId: String,
    packageName: String,
    file: File
  ) {
    val lastBuildTime = buildTime()
    val filePath = file.canonicalPath
    val command = PendingCommand(
      commandId,
      packageName,
      lastBuildTime,
      filePath
    )

    store.updateData {
      it.withPendingCommand(packageName, command)
    }
  }

  private fun buildTime() = Build.TIME
}
