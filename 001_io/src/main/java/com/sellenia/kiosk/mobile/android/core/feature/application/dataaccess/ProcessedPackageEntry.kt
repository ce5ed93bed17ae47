package com.sellenia.kiosk.mobile.android.core.feature.application.dataaccess

import com.squareup.moshi.JsonClass

/**
 * An upgrade command that was started: what to report for [packageName] once it is known whether
 * the package was replaced after [lastUpdateTime].
 */
@JsonClass(generateAdapter = true)
data class ProcessedPackageEntry(
	val action: String?,
	val commandId: String?,
	val packageName: String,
	val lastUpdateTime: Long,
)
