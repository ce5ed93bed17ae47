package com.sellenia.kiosk.mobile.android.core.feature.application.application

import android.content.Context
import java.io.File
import sos.control.pm.install.Options
import sos.control.pm.install.android.check.CheckResult
import sos.control.pm.install.android.check.checkPackage
import sos.control.pm.install.helper.PackageVerifier

/**
 * Refuses a downloaded package that isn't [packageName][verifyPackage], or that the package
 * manager would refuse: a downgrade, another signature, a test-only build, missing native code.
 */
class PackageVerifierImpl(private val context: Context) : PackageVerifier {

	override fun verifyPackage(packageName: String, file: File) {
		when (val check = checkPackage(context.packageManager, file, Options.DEFAULT)) {
			is CheckResult.Failure -> throw SecurityException("Package $packageName refused: ${check.status}")
			is CheckResult.Success -> if (check.packageInfo.packageName != packageName) {
				throw SecurityException("Package ${check.packageInfo.packageName} is not $packageName")
			}
		}
	}
}
