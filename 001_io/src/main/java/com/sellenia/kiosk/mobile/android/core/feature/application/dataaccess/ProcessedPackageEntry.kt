package com.sellenia.kiosk.mobile.android.core.feature.application.dataaccess

/**
 * An upgrade command that was started: what to report for [packageName] once it is known whether
 * the package was replaced after [lastUpdateTime].
 */
data class ProcessedPackageEntry(
	val action: String?,
	val commandId: String?,
	val packageName: String,
	val lastUpdateTime: Long,
)
