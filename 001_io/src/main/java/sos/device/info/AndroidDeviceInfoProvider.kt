package sos.device.info

import android.os.Build
import okio.ByteString
import sos.device.info.firmware.Firmware
import sos.device.info.firmware.FirmwareType
import sos.id.brandmodel.BrandModel
import sos.id.serial.SerialNumbers

/**
 * [DeviceInfoProvider] from the device's brand/model, serial and firmware sources and the build.
 */
class AndroidDeviceInfoProvider(
    private val brandModel: BrandModel,
    private val serialNumbers: SerialNumbers,
    private val firmwareSource: Firmware,
    private val type: FirmwareType,
    private val frameworkSignature: FrameworkSignatureHashProvider,
) : DeviceInfoProvider {

    override val serial: DeviceInfo<String> = info({ serialNumbers.canRead() }) { serialNumbers.await().value }

    override val product: DeviceInfo<Product> =
        info({ brandModel.canRead() }) { Product(brandModel.brand().value, brandModel.model().value) }

    override val firmware: DeviceInfo<String> = info({ firmwareSource.canRead() }) { firmwareSource.await() }

    /** A brand-and-model family reads as "brand_model". */
    override val firmwareType: DeviceInfo<String> = info({ true }) {
        when (type) {
            FirmwareType.BrandModel -> product.await().let { "${it.brand}_${it.model}" }
            is FirmwareType.Named -> type.name
        }
    }

    override suspend fun version(): Version =
        Version(Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.VERSION.CODENAME)

    override suspend fun cpu(): Cpu = Cpu(Build.SUPPORTED_ABIS.toList())

    override suspend fun frameworkSignatureSha256(): ByteString = frameworkSignature.sha256()

    private fun <T> info(available: suspend () -> Boolean, read: suspend () -> T): DeviceInfo<T> =
        object : DeviceInfo<T> {
            override suspend fun isAvailable(): Boolean = available()
            override suspend fun await(): T = read()
        }
}
