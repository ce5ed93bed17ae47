package sos.control.pm.install.helper

import kotlinx.serialization.Serializable

/**
 * Immutable: every change returns a new instance, so callers must keep the returned state.
 */
@Serializable
class PackageInstallData(
  val pendingCommands: Map<String, PendingCommand> = emptyMap(),
) {
  /**
   * Adds a pending command for a [packageName].
   *
   * Note that only one pending command may exist for a package name.
   * A second command will overwrite the first.
   *
   * @param packageName The name of the package to install.
   * @param command The command to add.
   * @return The new state.
   */
  fun withPendingCommand(packageName: String, command: PendingCommand): PackageInstallData {
    return PackageInstallData(pendingCommands + (packageName to command))
  }

  /**
   * Replaces the whole map rather than merging, dropping any existing commands.
   */
  fun withPendingCommands(commands: Map<String, PendingCommand>): PackageInstallData {
    return PackageInstallData(commands)
  }

  /**
   * Removing an absent package name returns an equal copy.
   */
  fun withoutPendingCommand(packageName: String): PackageInstallData {
    return PackageInstallData(pendingCommands - packageName)
  }

  fun withoutPendingCommands(): PackageInstallData {
    return PackageInstallData(emptyMap())
  }
}
