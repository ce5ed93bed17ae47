/*
 * Supplies a PhilipsRemoteControl built from the given context's application context.
 */
package io.torronix.vendor.philips.rc

import android.content.Context

object PhilipsRcModule {

	fun providePhilipsRemoteControl(context: Context): PhilipsRemoteControl = PhilipsRemoteControl.from(context)
}
