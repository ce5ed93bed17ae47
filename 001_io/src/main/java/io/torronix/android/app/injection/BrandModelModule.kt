package io.torronix.android.app.injection

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache
import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isSharp
import io.torronix.android.common.device.isVestel
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Provider
import sos.androidx.datastore.serializer.NullableStringSerializer
import sos.id.brandmodel.BrandModel
import sos.id.brandmodel.Model
import sos.id.brandmodel.android.AndroidBrandModel
import sos.id.brandmodel.philips.PhilipsBrandModel
import sos.id.brandmodel.sharp.SharpBrandModelFactory
import sos.id.brandmodel.vestel.VestelBrandModelFactory

abstract class BrandModelModule {

	/**
	 * Seeds an empty cache with the model kept by [DeviceIdCache], which then forgets it.
	 */
	private class DeviceIdCacheMigration(
		private val cache: Provider<DeviceIdCache>,
	) : DataMigration<Model?> {
		override suspend fun shouldMigrate(currentData: Model?): Boolean =
			currentData == null && cache.get().model != null

		override suspend fun migrate(currentData: Model?): Model? =
			currentData ?: cache.get().model?.let(::Model)

		override suspend fun cleanUp() {
			cache.get().clearModel()
		}
	}

	/** The model is persisted as a nullable string; null means none is known yet. */
	private object ModelSerializer : Serializer<Model?> {
		private val delegate = NullableStringSerializer(null)

		override val defaultValue: Model?
			get() = null

		override suspend fun readFrom(input: InputStream): Model? = delegate.readFrom(input)?.let(::Model)

		override suspend fun writeTo(t: Model?, output: OutputStream) {
			t?.value?.let { delegate.writeTo(it, output) }
		}
	}

	companion object {

		/** Sharp and Vestel displays tell their model over their control port, Philips by property. */
		fun BrandModel(
			sharp: SharpBrandModelFactory,
			philips: Provider<PhilipsBrandModel>,
			vestel: VestelBrandModelFactory,
		): BrandModel = when {
			isSharp() -> sharp.create()
			isPhilips() -> philips.get()
			isVestel() -> vestel.create()
			else -> AndroidBrandModel
		}

		/** Kept in model.json in the app's datastore directory. */
		fun ModelCache(
			appContext: Context,
			deviceIdCache: Provider<DeviceIdCache>,
		): DataStore<Model?> = DataStoreFactory.create(
			serializer = ModelSerializer,
			migrations = listOf(DeviceIdCacheMigration(deviceIdCache)),
			produceFile = { appContext.dataStoreFile("model.json") },
		)
	}
}
