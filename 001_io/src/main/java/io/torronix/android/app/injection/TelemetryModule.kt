package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import sos.environment.EnvironmentManager
import sos.environment.TelemetryIntervals
import sos.telemetry.MetricRegistry
import sos.telemetry.app.AppTelemeter
import sos.telemetry.brightness.BrightnessTelemeter
import sos.telemetry.dagger.DaggerMetricRegistry
import sos.telemetry.debug.DebugTelemeter
import sos.telemetry.firmware.FirmwareTelemeter
import sos.telemetry.kiosk.KioskTelemeter
import sos.telemetry.temperature.TemperatureTelemeter
import sos.telemetry.time.TimeTelemeter
import sos.telemetry.timer.action.ActionTimerTelemeter
import sos.telemetry.timer.power.PowerTimerTelemeter
import sos.telemetry.timer.power.proprietary.ProprietaryPowerTimerTelemeter
import sos.telemetry.volume.VolumeTelemeter

@Module
interface TelemetryModule {

    companion object {

        /**
         * The metrics the server's telemetry records name (C38), of the telemeters the component binds (battery,
         * storage and screenshots are reported by their own notifiers).
         */
        @Provides
        @IntoSet
        fun MetricRegistry(daggerFactory: DaggerMetricRegistry.Factory): MetricRegistry = daggerFactory.create(
            listOf(
                AppTelemeter.APPLICATION_VERSION, BrightnessTelemeter.BRIGHTNESS, TimeTelemeter.DATETIME, DebugTelemeter.DEBUG,
                FirmwareTelemeter.FIRMWARE_VERSION, ActionTimerTelemeter.POWER_ACTIONS_SCHEDULE, ProprietaryPowerTimerTelemeter.PROPRIETARY_TIMERS,
                KioskTelemeter.REMOTE_CONTROL, TemperatureTelemeter.TEMPERATURE, PowerTimerTelemeter.TIMERS, VolumeTelemeter.VOLUME,
            )
        )

        @Provides
        fun TelemetryIntervalsSerializer(): KSerializer<TelemetryIntervals> = sos.telemetry.TelemetryIntervalsSerializer

        /** The temperature interval of the current environment, in milliseconds, and each change. */
        @Provides
        fun TemperatureInterval(environmentManager: EnvironmentManager): Flow<Int> = environmentManager
            .environmentFlow()
            .map { it.telemetryIntervals[TemperatureTelemeter.TEMPERATURE] }
    }
}
