package io.torronix.android.app.injection

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Lazy
import dagger.internal.DoubleCheck
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPhilips
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import sos.control.firmware.update.FirmwareUpdater
import sos.control.firmware.update.android.AndroidFirmwareUpdater
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater
import sos.control.firmware.update.dm.DmFirmwareUpdater
import sos.control.firmware.update.helper.FirmwareUpdateData
import sos.control.firmware.update.helper.FirmwareUpdateHelperMigrations
import sos.control.firmware.update.philips.PhilipsFirmwareUpdater
import sos.control.firmware.update.xbh.XbhFirmwareUpdater
import sos.environment.EnvironmentManager
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

/**
 * Firmware downloads and updates (the providers the component calls through the
 * CcFirmwareModule_Companion_* factories).
 */
abstract class CcFirmwareModule {

	companion object {

		/** The base of firmware download URLs: the static URL of the current environment. */
		fun BaseUrl(environmentManager: EnvironmentManager): HttpUrl =
			environmentManager.currentEnvironment.staticUrl

		@JvmName("OkHttpClient\$app_release")
		internal fun OkHttpClient(it: OkHttpClient): OkHttpClient = it

		fun CallFactory(okHttpClient: Lazy<OkHttpClient>): Call.Factory =
			Call.Factory { request -> okHttpClient.get().newCall(request) }

		fun provideSharedPreferencesForFirmware(context: Context): SharedPreferences =
			context.getSharedPreferences("sos.control.firmware", Context.MODE_PRIVATE)

		/** Pending update commands, kept across the reboot; the old preference is migrated once. */
		fun FirmwareUpdateHelperDataStore(
			appContext: Context,
			oldSharedPreferencesProvider: Provider<SharedPreferences>,
		): DataStore<FirmwareUpdateData> =
			DataStoreFactory.create(
				serializer = KotlinJsonSerializer(Json, FirmwareUpdateData.serializer(), FirmwareUpdateData()),
				migrations = listOf(FirmwareUpdateHelperMigrations.sharedPreferences { oldSharedPreferencesProvider.get() }),
				produceFile = { appContext.dataStoreFile("firmwareUpdateHelper.json") },
			)

		/**
		 * The first capable updater installs: recovery, then the device owner (Q and newer), DM and
		 * the vendors'.
		 */
		@JvmName("provideFirmwareUpdaters")
		internal fun provideFirmwareUpdaters(
			androidFirmwareUpdaterProvider: Provider<AndroidFirmwareUpdater>,
			deviceOwnerFirmwareUpdaterFactory: DeviceOwnerFirmwareUpdater.Factory,
			ccAdminComponentName: ComponentName,
			dmFirmwareUpdaterProvider: Provider<DmFirmwareUpdater>,
			philipsFirmwareUpdaterProvider: Provider<PhilipsFirmwareUpdater>,
			xbhFirmwareUpdaterProvider: Provider<XbhFirmwareUpdater>,
		): List<Provider<out FirmwareUpdater>> = buildList {
			add(androidFirmwareUpdaterProvider)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				add(DoubleCheck.provider(Provider { deviceOwnerFirmwareUpdaterFactory.create(ccAdminComponentName) }))
			}
			add(dmFirmwareUpdaterProvider)
			if (isPhilips()) add(philipsFirmwareUpdaterProvider)
			if (isBenqSl2k()) add(xbhFirmwareUpdaterProvider)
		}
	}
}
