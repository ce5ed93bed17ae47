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
import sos.telemetry.battery.BatteryTelemeter
import sos.telemetry.brightness.BrightnessTelemeter
import sos.telemetry.dagger.DaggerMetricRegistry
import sos.telemetry.debug.DebugTelemeter
import sos.telemetry.firmware.FirmwareTelemeter
import sos.telemetry.kiosk.KioskTelemeter
import sos.telemetry.screenshot.ScreenshotTelemeter
import sos.telemetry.storage.StorageTelemeter
import sos.telemetry.temperature.TemperatureTelemeter
import sos.telemetry.time.TimeTelemeter
import sos.telemetry.timer.power.PowerTimerTelemeter
import sos.telemetry.timer.power.proprietary.ProprietaryPowerTimerTelemeter
import sos.telemetry.volume.VolumeTelemeter

@Module
interface TelemetryModule {

    companion object {

        /** The metrics the server's telemetry records name (C38). */
        @Provides
        @IntoSet
        fun MetricRegistry(daggerFactory: DaggerMetricRegistry.Factory): MetricRegistry = daggerFactory.create(
            listOf(
                AppTelemeter.APPLICATION_VERSION, BatteryTelemeter.BATTERY, BrightnessTelemeter.BRIGHTNESS, TimeTelemeter.DATETIME, DebugTelemeter.DEBUG,
                FirmwareTelemeter.FIRMWARE_VERSION, ProprietaryPowerTimerTelemeter.PROPRIETARY_TIMERS,
                KioskTelemeter.REMOTE_CONTROL, ScreenshotTelemeter.SCREENSHOT, StorageTelemeter.STORAGE,
                TemperatureTelemeter.TEMPERATURE, PowerTimerTelemeter.TIMERS, VolumeTelemeter.VOLUME,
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
