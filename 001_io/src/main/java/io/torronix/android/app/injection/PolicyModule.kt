/*
 * Sets up policy handling from three bindings: a PolicyRegistry built from twelve policy keys, a
 * Json instance, and a DataStore of PolicyRules kept in policy.json. The registry factory receives
 * all the keys in one list, drawn from the volume, brightness, screen, time, kiosk, timer, debug,
 * app and firmware enforcers. The store reads and writes the rules through
 * PolicyRulesJsonSerializer.
 */
package io.torronix.android.app.injection

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.serialization.json.Json
import sos.policy.PolicyRegistry
import sos.policy.app.AppEnforcer
import sos.policy.dagger.DaggerPolicyRegistry
import sos.policy.debug.DebugEnforcer
import sos.policy.firmware.FirmwareEnforcer
import sos.policy.kiosk.KioskEnforcer
import sos.policy.manager.PolicyRules
import sos.policy.manager.PolicyRulesJsonSerializer
import sos.policy.screen.ScreenEnforcer
import sos.policy.time.TimeEnforcer
import sos.policy.timer.action.ActionTimerEnforcer
import sos.policy.timer.brightness.BrightnessEnforcer
import sos.policy.timer.power.PowerTimerEnforcer
import sos.policy.timer.power.proprietary.ProprietaryPowerTimerEnforcer
import sos.policy.volume.VolumeEnforcer

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class PolicyModule {

    companion object {

        @Reusable
        @Provides
        fun PolicyRegistry(factory: DaggerPolicyRegistry.Factory): PolicyRegistry {
            // Each entry is a key constant taken from an enforcer. ScreenEnforcer contributes two
            // keys and every other enforcer contributes one.
            return factory.create(
                listOf(
                    VolumeEnforcer.VOLUME,
                    BrightnessEnforcer.BRIGHTNESS,
                    ScreenEnforcer.RESOLUTION,
                    ScreenEnforcer.ORIENTATION,
                    TimeEnforcer.DATETIME,
                    KioskEnforcer.REMOTE_CONTROL,
                    ActionTimerEnforcer.POWER_ACTIONS_SCHEDULE,
                    PowerTimerEnforcer.TIMERS,
                    ProprietaryPowerTimerEnforcer.PROPRIETARY_TIMERS,
                    DebugEnforcer.DEBUG,
                    AppEnforcer.APPLICATION_VERSION,
                    FirmwareEnforcer.FIRMWARE_VERSION
                )
            )
        }

        @Provides
        @Reusable
        fun PolicyManagerJson(): Json = Json.Default

        @Reusable
        @Provides
        fun PolicyManagerStore(context: Context): DataStore<PolicyRules> {
            // dataStoreFile resolves policy.json under the app's files/datastore directory.
            // DataStore allows only one active instance per file, so this store must not be
            // created twice for that file in one process.
            return DataStoreFactory.create(
                serializer = PolicyRulesJsonSerializer,
                produceFile = { context.dataStoreFile("policy.json") },
            )
        }

    }

}
