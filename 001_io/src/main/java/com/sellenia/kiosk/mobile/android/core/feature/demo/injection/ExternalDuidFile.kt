package com.sellenia.kiosk.mobile.android.core.feature.demo.injection

import javax.inject.Qualifier

/**
 * The demo DUID's copy on external storage, which outlives the app's data.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalDuidFile
