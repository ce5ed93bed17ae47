package com.sellenia.kiosk.mobile.android.core.feature.application.application

/**
 * The install status code of an upgrade of [packageName]; 1 is success.
 */
data class UpgradeStatus(
	val packageName: String,
	val resultCode: Int,
) {
	val resultString: String get() = resultCode.toString()
}
