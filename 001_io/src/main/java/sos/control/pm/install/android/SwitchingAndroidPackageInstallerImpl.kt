/*
 * Sends a package install to the first installer, in list order, that says it may install, and
 * itself acts as an AndroidPackageInstaller. Each install overload resolves its providers lazily,
 * skips those that refuse, and records any errors thrown along the way. If no installer handles
 * the request, it throws an exception that tells apart three cases: no delegates, no permission,
 * and failures.
 */
package sos.control.pm.install.android

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Provider
import sos.control.pm.install.Options
import sos.control.pm.install.Status

internal class SwitchingAndroidPackageInstallerImpl(
  private val delegates: List<Provider<out AndroidPackageInstaller>>,
) : AndroidPackageInstaller {

  /**
   * The any call stops at the first true, so later providers are never resolved. An exception from
   * get or canInstallPackage propagates here, unlike in the install methods.
   */
  override suspend fun canInstallPackage(): Boolean =
    delegates.any { it.get().canInstallPackage() }

  // Tries each permitted delegate in order; failures are collected and the next one is tried.
  override suspend fun installPackage(file: File, options: Options): Status {
    val errors = mutableListOf<Throwable>()
    for (delegate in delegates) {
      try {
        val installer = delegate.get()
        if (installer.canInstallPackage()) {
          // The delegate's Status is returned as is, so a failed Status ends the search just as a
          // success does.
          return installer.installPackage(file, options)
        }
      } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not recorded as a delegate failure and the
        // loop does not go on to the next delegate.
        throw e
      } catch (e: Throwable) {
        errors += e
      }
    }
    if (delegates.isEmpty()) {
      throw UnsupportedOperationException(
        "No AndroidPackageInstaller available to install package."
      )
    } else if (errors.isEmpty()) {
      // Reached only when every delegate refused without throwing.
      throw SecurityException(
        "No AndroidPackageInstaller permitted to install package."
      )
    } else {
      // Thrown errors take precedence over refusals: with delegates that throw, refuse, then
      // throw, this exception carries two suppressed errors.
      throw IllegalStateException("Failed to install package.")
        .apply { errors.forEach { addSuppressed(it) } }
    }
  }

  /**
   * Uses the same loop and failure rules as the File overload, forwarding only resolver and uri.
   */
  override suspend fun installPackage(
    resolver: ContentResolver,
    uri: Uri,
  ): Status {
    val errors = mutableListOf<Throwable>()
    for (delegate in delegates) {
      try {
        val installer = delegate.get()
        if (installer.canInstallPackage()) {
          return installer.installPackage(resolver, uri)
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        errors += e
      }
    }
    if (delegates.isEmpty()) {
      throw UnsupportedOperationException(
        "No AndroidPackageInstaller available to install package."
      )
    } else if (errors.isEmpty()) {
      throw SecurityException(
        "No AndroidPackageInstaller permitted to install package."
      )
    } else {
      throw IllegalStateException("Failed to install package.")
        .apply { errors.forEach { addSuppressed(it) } }
    }
  }

  /**
   * Uses the same loop and failure rules, also forwarding options to the chosen delegate.
   */
  override suspend fun installPackage(
    resolver: ContentResolver,
    uri: Uri,
    options: Options,
  ): Status {
    val errors = mutableListOf<Throwable>()
    for (delegate in delegates) {
      try {
        val installer = delegate.get()
        if (installer.canInstallPackage()) {
          return installer.installPackage(resolver, uri, options)
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        errors += e
      }
    }
    if (delegates.isEmpty()) {
      throw UnsupportedOperationException(
        "No AndroidPackageInstaller available to install package."
      )
    } else if (errors.isEmpty()) {
      throw SecurityException(
        "No AndroidPackageInstaller permitted to install package."
      )
    } else {
      throw IllegalStateException("Failed to install package.")
        .apply { errors.forEach { addSuppressed(it) } }
    }
  }
}
