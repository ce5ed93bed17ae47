package io.torronix.android.app.injection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPhilips
import io.torronix.android.control.timer.power.LegacyNativePowerTimerRulesMigration
import io.torronix.android.control.timer.power.UnmigratedNativePowerTimerRules
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import sos.control.timer.power.PowerTimerExtension
import sos.control.timer.power.PowerTimerRule
import sos.control.timer.power.benq.BenqPowerTimerExtension
import sos.control.timer.power.philips.PhilipsPowerTimerExtension
import sos.control.timer.power.xbh.XbhPowerTimerExtension
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

@Module
abstract class CcNativePowerTimerModule {

	companion object {

		/**
		 * Until the file exists the store reads as the unmigrated sentinel, so the legacy timers and
		 * their volumes are carried over on the first read.
		 */
		@Provides
		@Singleton
		fun DataStore(
			context: Context,
			migration: LegacyNativePowerTimerRulesMigration,
		): DataStore<Map<Int, PowerTimerRule>> = DataStoreFactory.create(
			serializer = KotlinJsonSerializer(
				Json,
				MapSerializer(Int.serializer(), PowerTimerRule.serializer()),
				UnmigratedNativePowerTimerRules.instance,
			),
			migrations = listOf(migration),
			produceFile = { context.dataStoreFile(fileName = "nativePowerTimerRules.json") },
		)

		/**
		 * Displays with their own timers get them kept in step with the slots: BenQ SL1K and
		 * Philips over SICP (input source and power-on delay left at 0), BenQ SL2K through the XBH
		 * RTC alarm. Other devices get an extension that does nothing.
		 */
		@Provides
		fun PowerTimerExtension(
			benq: BenqPowerTimerExtension.Factory,
			philips: PhilipsPowerTimerExtension.Factory,
			xbh: Provider<XbhPowerTimerExtension>,
		): PowerTimerExtension = when {
			isBenqSl1k() -> benq.create(0)
			isBenqSl2k() -> xbh.get()
			isPhilips() -> philips.create(0)
			else -> object : PowerTimerExtension() {}
		}
	}
}
