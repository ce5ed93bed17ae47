package com.sellenia.kiosk.mobile.android.core.feature.application.dataaccess

/**
 * The outcome of an upgrade command found after a restart.
 */
data class PackageInstallResult(
	val action: String?,
	val commandId: String?,
	val packageName: String,
	val isSuccess: Boolean,
)
