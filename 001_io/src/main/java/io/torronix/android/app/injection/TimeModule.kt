package io.torronix.android.app.injection

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.migrations.SharedPreferencesMigration
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import sos.control.time.SwitchingTimeManagerImpl
import sos.control.time.TimeManager
import sos.control.time.android.AndroidTimeManager
import sos.control.time.auto.AutoTimeManager
import sos.control.time.auto.SwitchingAutoTimeManagerImpl
import sos.control.time.auto.android.AndroidAutoTimeManager
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager
import sos.control.time.autoaware.AutoAwareTimeManager
import sos.control.time.devicepolicy.DevicePolicyTimeManager
import sos.control.time.dm.DmTimeManager
import sos.control.time.good.Time
import sos.control.time.ntp.AutoAwareNtpManager
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

@Module
abstract class TimeModule {

    companion object {

        /** Setting an NTP server also turns automatic time on. */
        @Provides
        @Singleton
        fun AutoAwareNtpManager(factory: AutoAwareNtpManager.Factory): AutoAwareNtpManager =
            factory.create(AutoAwareNtpManager.Policy.EnablePermanently)

        @Provides
        @Singleton
        fun AutoAwareTimeManager(factory: AutoAwareTimeManager.Factory): TimeManager = factory.create()

        /** Read from the global settings; set by the device owner when it can, else by the settings. */
        @Provides
        fun AutoTimeManager(
            androidAutoTimeManager: Provider<AndroidAutoTimeManager>,
            devicePolicyAutoTimeManager: Provider<DevicePolicyAutoTimeManager>,
        ): AutoTimeManager = SwitchingAutoTimeManagerImpl(
            androidAutoTimeManager.get(),
            listOf(devicePolicyAutoTimeManager, androidAutoTimeManager),
        )

        /** The preferred NTP server. */
        @Provides
        @Singleton
        fun DataStore(@ApplicationContext context: Context): DataStore<String?> = DataStoreFactory.create(
            serializer = KotlinJsonSerializer(Json, String.serializer().nullable, defaultValue = null),
            produceFile = { context.dataStoreFile(fileName = "preferredNtpServer.json") },
        )

        @Provides
        fun DeviceOwnerAutoTimeManager(
            devicePolicyAutoTimeManagerFactory: DevicePolicyAutoTimeManager.Factory,
            adminComponentName: ComponentName,
        ): DevicePolicyAutoTimeManager = devicePolicyAutoTimeManagerFactory.create(adminComponentName)

        @Provides
        fun DeviceOwnerTimeManager(
            devicePolicyTimeManagerFactory: DevicePolicyTimeManager.Factory,
            adminComponentName: ComponentName,
        ): DevicePolicyTimeManager = devicePolicyTimeManagerFactory.create(adminComponentName)

        @Provides
        @Singleton
        fun GoodEnoughTimeDataStore(
            @ApplicationContext context: Context,
            sharedPreferencesMigration: SharedPreferencesMigration<Time>,
        ): DataStore<Time> = DataStoreFactory.create(
            serializer = KotlinJsonSerializer(Json, Time.serializer(), defaultValue = Time(0L)),
            migrations = listOf(sharedPreferencesMigration),
            produceFile = { context.dataStoreFile(fileName = "goodEnoughTime.json") },
        )

        @Provides
        fun GoodEnoughTimeSharedPreferencesMigration(
            sharedPreferences: Provider<SharedPreferences>,
        ): SharedPreferencesMigration<Time> = SharedPreferencesMigration(
            produceSharedPreferences = { sharedPreferences.get() },
            keysToMigrate = setOf(GOOD_ENOUGH_TIME_KEY),
            migrate = { preferences, current ->
                Time(maxOf(current.time, preferences.getLong(GOOD_ENOUGH_TIME_KEY, 0L)))
            },
        )

        private const val GOOD_ENOUGH_TIME_KEY = "goodEnoughTime"

        /** The first manager able to set the time or zone does it. */
        @Provides
        fun TimeManager(
            androidTimeManager: Provider<AndroidTimeManager>,
            devicePolicyTimeManager: Provider<DevicePolicyTimeManager>,
            dmTimeManager: Provider<DmTimeManager>,
            fallbackDmTimeManager: Provider<DmTimeManager>,
        ): TimeManager = SwitchingTimeManagerImpl(
            listOf(androidTimeManager, devicePolicyTimeManager, dmTimeManager, fallbackDmTimeManager),
        )
    }
}
