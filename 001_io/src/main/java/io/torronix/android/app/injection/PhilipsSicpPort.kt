package io.torronix.android.app.injection

import javax.inject.Qualifier

/**
 * The TCP port of the display's SICP service on this device.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PhilipsSicpPort
