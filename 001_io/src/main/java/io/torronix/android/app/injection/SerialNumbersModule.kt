/*
 * Supplies Dagger with a serial number source that suits the current device, plus a DataStore that
 * persists one nullable serial number. The source is the first device check that matches, wrapped
 * by SerialNumbersFactory.safe and then by a five-second timeout. The cache keeps the value as a
 * string through SerialNumberSerializer. DataStore runs its migrations before the first read
 * completes, so a still-empty cache is seeded from DeviceIdCache at that point.
 */
package io.torronix.android.app.injection

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile

import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application.Apc390RSerialNumbers
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache

import dagger.Module
import dagger.Provides

import io.torronix.android.common.device.isApc390R
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isLenovo
import io.torronix.android.common.device.isMbx
import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isSharp
import io.torronix.android.common.device.isVestel

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Provider

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import sos.androidx.datastore.serializer.NullableStringSerializer
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers
import sos.id.serial.SerialNumbersFactory
import sos.id.serial.android.AndroidSerialNumbers
import sos.id.serial.benq.BenqSerialNumbersFactory
import sos.id.serial.lenovo.LenovoSerialNumbers
import sos.id.serial.philips.PhilipsSerialNumbersFactory
import sos.id.serial.sharp.SharpSerialNumbersFactory
import sos.id.serial.vestel.VestelSerialNumbersFactory
import sos.info.id.mbx.MbxSerialNumbers

@Module
interface SerialNumbersModule {
    /**
     * Seeds an empty cache with the serial number kept by [DeviceIdCache].
     */
    private class DeviceIdCacheMigration(
        private val cache: Provider<DeviceIdCache>,
    ) : DataMigration<SerialNumber?> {
        /**
         * Only an empty cache is seeded, and only when DeviceIdCache holds a value; an existing
         * serial is never overwritten.
         */
        override suspend fun shouldMigrate(currentData: SerialNumber?): Boolean {
            return currentData == null && cache.get().serialNumber != null
        }

        override suspend fun migrate(currentData: SerialNumber?): SerialNumber? {
            // The existing value is kept if present; otherwise the cached string becomes a
            // SerialNumber, and null stays null.
            return currentData ?: cache.get().serialNumber?.let(::SerialNumber)
        }

        /**
         * No old data is removed, so DeviceIdCache keeps its copy after migrating.
         */
        override suspend fun cleanUp() {
        }
    }


    private object SerialNumberSerializer : Serializer<SerialNumber?> {
        private val delegate = NullableStringSerializer(null)

        override val defaultValue: SerialNumber?
            get() = null

        /**
         * The stored string is read by the delegate and becomes a SerialNumber only when it is
         * non-null.
         */
        override suspend fun readFrom(input: InputStream): SerialNumber? {
            return delegate.readFrom(input)?.let(::SerialNumber)
        }

        override suspend fun writeTo(t: SerialNumber?, output: OutputStream) {
            // A null serial writes nothing to the output stream.
            t?.value?.let { delegate.writeTo(it, output) }
        }
    }

    @Module
    companion object {
        @Provides
        fun SerialNumbers(
            android: Provider<AndroidSerialNumbers>,
            benq: BenqSerialNumbersFactory,
            lenovo: Provider<LenovoSerialNumbers>,
            philips: PhilipsSerialNumbersFactory,
            sharp: SharpSerialNumbersFactory,
            vestel: VestelSerialNumbersFactory,
        ): SerialNumbers = when {
            // Checks run top to bottom and the first match wins. There is no try/catch here, so an
            // exception from a check propagates to the injection site.
            isBenqSl1k() || isBenqSl2k() -> benq.create()
            isLenovo() -> lenovo.get()
            // The MBX and APC390R sources are singleton objects used directly, without Providers
            // or factories.
            isMbx() -> MbxSerialNumbers
            isPhilips() -> philips.create()
            isSharp() -> sharp.create()
            isVestel() -> vestel.create()
            isApc390R() -> Apc390RSerialNumbers
            else -> android.get()
        }.let(SerialNumbersFactory::safe)
            .let { SerialNumbersFactory.withTimeout(it, 5.toDuration(DurationUnit.SECONDS)) }

        /**
         * The file comes from context.dataStoreFile, which places serial.json in the app's
         * datastore directory under filesDir.
         */
        @Provides
        fun SerialNumbersCache(
            context: Context,
            cache: Provider<DeviceIdCache>,
        ): DataStore<SerialNumber?> = DataStoreFactory.create(
            serializer = SerialNumberSerializer,
            migrations = listOf(
                DeviceIdCacheMigration(cache)
            ),
            produceFile = {
                context.dataStoreFile("serial.json")
            },
        )
    }
}
