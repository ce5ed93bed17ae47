package io.torronix.android.app.injection

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.MacAddressRepository
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Provider
import sos.androidx.datastore.serializer.NullableStringSerializer
import sos.id.wlanmac.AndroidNetworkInterfaceWlanMacs
import sos.id.wlanmac.DeviceOwnerWlanMacs
import sos.id.wlanmac.SetWifiEnabledWlanMacs
import sos.id.wlanmac.WifiInfoWlanMacs
import sos.id.wlanmac.WlanMac
import sos.id.wlanmac.WlanMacs
import sos.id.wlanmac.cache.CachingWlanMacs
import sos.id.wlanmac.cache.withCache
import sos.id.wlanmac.switching

abstract class WlanMacsModule {

	/** Seeds an empty cache with the MAC address that earlier versions stored. */
	private class MacAddressRepositoryMigration(
		private val repository: Provider<MacAddressRepository>,
	) : DataMigration<WlanMac?> {
		override suspend fun shouldMigrate(currentData: WlanMac?): Boolean =
			currentData == null && repository.get().macAddress != null

		override suspend fun migrate(currentData: WlanMac?): WlanMac? =
			currentData ?: repository.get().macAddress?.let(::WlanMac)

		override suspend fun cleanUp() {
		}
	}

	/** The MAC is persisted in its text form; no bytes mean none is known yet. */
	private object WlanMacSerializer : Serializer<WlanMac?> {
		private val delegate = NullableStringSerializer(null)

		override val defaultValue: WlanMac?
			get() = null

		override suspend fun readFrom(input: InputStream): WlanMac? = delegate.readFrom(input)?.let(::WlanMac)

		override suspend fun writeTo(t: WlanMac?, output: OutputStream) {
			t?.let { delegate.writeTo(it.toString(), output) }
		}
	}

	companion object {

		/**
		 * The device-owner route first, then the connection info, then the network interface; Wi-Fi
		 * is switched on for the read where it is off, and the first MAC read is kept.
		 */
		fun WlanMacs(
			androidNetworkInterface: Provider<AndroidNetworkInterfaceWlanMacs>,
			wifiInfo: Provider<WifiInfoWlanMacs>,
			deviceOwner: Provider<DeviceOwnerWlanMacs>,
			setWifiEnabled: SetWifiEnabledWlanMacs.Factory,
			caching: CachingWlanMacs.Factory,
		): WlanMacs = switching(listOf(deviceOwner, wifiInfo, androidNetworkInterface))
			.let(setWifiEnabled::create)
			.withCache(caching)

		/** Kept in wlan_mac.json in the app's datastore directory. */
		fun Cache(
			context: Context,
			macAddressRepository: Provider<MacAddressRepository>,
		): DataStore<WlanMac?> = DataStoreFactory.create(
			serializer = WlanMacSerializer,
			migrations = listOf(MacAddressRepositoryMigration(macAddressRepository)),
			produceFile = { context.dataStoreFile("wlan_mac.json") },
		)
	}
}
