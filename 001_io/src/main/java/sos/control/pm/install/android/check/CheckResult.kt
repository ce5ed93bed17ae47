/*
 * Outcome of the pre-install check: Success holds the parsed archive info, Failure a Status plus
 * any package infos known.
 */
package sos.control.pm.install.android.check

import android.content.pm.PackageInfo
import sos.control.pm.install.Status

internal sealed class CheckResult {
  class Success(val packageInfo: PackageInfo, private val existingPackageInfo: PackageInfo?) : CheckResult()
  class Failure(val status: Status, private val packageInfo: PackageInfo? = null, private val existingPackageInfo: PackageInfo? = null) : CheckResult()
}
