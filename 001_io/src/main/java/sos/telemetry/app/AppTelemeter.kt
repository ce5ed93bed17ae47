/*
 * Emits one APPLICATION_VERSION measurement per collection, reading the installed version name
 * from package info and wrapping it in AppData.
 */
package sos.telemetry.app

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class AppTelemeter(private val context: Context) : Telemeter {

    companion object {
        @JvmField
        val APPLICATION_VERSION = Metric("APPLICATION_VERSION", AppTelemeter::class)

    }

    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> = flow {
        // The !! throws if versionName is null, failing the flow before anything is emitted.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!

        emit(Measurement(APPLICATION_VERSION, AppData(version), AppData.serializer()))
    }
}
