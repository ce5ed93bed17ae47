/*
 * Factory functions that choose kiosk-related implementations for the running device. Status bar
 * visibility is picked by permission, and the IR-lock extension by device model checks. A second
 * extension notifies content observers of a settings change. The kiosk-enabled flag lives in a
 * Boolean DataStore that imports legacy shared preference keys on first read. Provider parameters
 * mean that only the chosen implementation is ever created through get().
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection

import android.content.ContentResolver
import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.BenqKioskExtension
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.SharpKioskExtension
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.VestelKioskExtension
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.XbhKioskExtension
import io.torronix.android.api.PublicApi
import io.torronix.android.app.statusbar.AndroidStatusBarVisibility
import io.torronix.android.app.statusbar.DmStatusBarVisibility
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPanasonic
import io.torronix.android.common.device.isPhilipsTv
import io.torronix.android.common.device.isSharp
import io.torronix.android.common.device.isVestel
import io.torronix.feature.cosu.domain.StatusBarVisibility
import javax.inject.Provider
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import sos.control.kiosk.KioskExtension
import sos.extra.android.permission.PermissionX
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

abstract class KioskModule {

    companion object {
        /**
         * Branches are tried in order, so holding the STATUS_BAR permission always wins.
         * hasNoStatusBar returns false, so without the permission the dm implementation is used.
         */
        fun StatusBarVisiblility(
            context: Context,
            android: Provider<AndroidStatusBarVisibility>,
            dm: Provider<DmStatusBarVisibility>,
        ): StatusBarVisibility =
            when {
                PermissionX.hasSelfPermission(
                    context, "android.permission.STATUS_BAR",
                ) ->
                    android.get()
                hasNoStatusBar ->
                    StatusBarVisibility.Noop
                else ->
                    dm.get()
            }

        /**
         * The first matching check wins, and only that provider's get() runs, so other vendor
         * extensions are never constructed. For example, a BenQ SL2K gets the XBH extension rather
         * than the BenQ one. A device matching no check gets a no-op.
         */
        fun IrLockKioskExtension(
            panasonic: Provider<PanasonicKioskExtension>,
            benq: Provider<BenqKioskExtension>,
            xbh: Provider<XbhKioskExtension>,
            sharp: Provider<SharpKioskExtension>,
            philips: Provider<PhilipsTvKioskExtension>,
            vestel: Provider<VestelKioskExtension>,
        ): KioskExtension =
            when {
                isBenqSl1k() -> benq.get()
                isBenqSl2k() -> xbh.get()
                isPanasonic() -> panasonic.get()
                isSharp() -> sharp.get()
                isPhilipsTv() -> philips.get()
                isVestel() -> vestel.get()
                else -> NoopKioskExtension
            }

        /**
         * The observer is null and syncToNetwork is false, so the change is only broadcast to
         * local observers of the kiosk settings URI.
         */
        fun PublicApiKioskExtension(
            contentResolver: ContentResolver,
        ): KioskExtension =
            object : KioskExtension {
                override suspend fun onSetKioskModeEnabled(enabled: Boolean) {
                    // Tell observers of the kiosk settings URI that the setting changed.
                    contentResolver.notifyChange(
                        PublicApi.kioskSettingsUri,
                        null,
                        false,
                    )
                }
            }

        /**
         * The flag is stored as JSON in kioskModeEnabled.json. DataStore runs the migration before
         * the first data is read. Each call builds a new DataStore for the same file, but
         * DataStore allows only one active instance per file, so callers must create it once.
         */
        fun DataStore(
            context: Context,
        ): DataStore<Boolean> =
            DataStoreFactory.create(
                serializer = KotlinJsonSerializer(Json, Boolean.serializer(), false),
                migrations = listOf(SharedPreferencesMigration(context)),
                produceFile = { context.dataStoreFile("kioskModeEnabled.json") },
            )

        /**
         * The migration runs only if one of the listed keys exists. After it succeeds, those keys
         * are removed from the default preferences.
         */
        @Suppress("DEPRECATION")
        private fun SharedPreferencesMigration(
            context: Context,
        ): SharedPreferencesMigration<Boolean> =
            SharedPreferencesMigration(
                produceSharedPreferences = { PreferenceManager.getDefaultSharedPreferences(context) },
                keysToMigrate = setOf(
                    "controlEnabled",
                    "kioskModeEnabled",
                ),
                migrate = { sharedPreferencesView: SharedPreferencesView, currentData: Boolean ->
                    @Suppress("LocalVariableName")
                    var _kioskModeEnabled = currentData
                    if (sharedPreferencesView.contains("kioskModeEnabled")) {
                        // kioskModeEnabled takes precedence over controlEnabled. If only
                        // controlEnabled is present, a stored "true" yields false and "false"
                        // yields true. If neither key is present, currentData is kept.
                        _kioskModeEnabled =
                            sharedPreferencesView.getBoolean("kioskModeEnabled", false)
                    } else if (sharedPreferencesView.contains("controlEnabled")) {
                        // The legacy "controlEnabled" flag is the inverse of kiosk mode.
                        _kioskModeEnabled = sharedPreferencesView.getString("controlEnabled", "true").toBoolean().not()
                    }
                    _kioskModeEnabled
                },
            )

        /**
         * This getter always returns false.
         */
        private val hasNoStatusBar: Boolean
            get() = false
    }

    /**
     * Fallback for devices with no vendor-specific lock; enabling or disabling kiosk mode does
     * nothing here.
     */
    private object NoopKioskExtension : KioskExtension {

        override suspend fun onSetKioskModeEnabled(isEnabled: Boolean) {
        }
    }
}
