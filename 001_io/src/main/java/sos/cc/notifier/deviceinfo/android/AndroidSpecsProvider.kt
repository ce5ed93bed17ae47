/*
 * Builds a JSON description of the Android device: OS version, product identifiers, supported ABIs
 * and a framework signature digest. provideSpecs fetches the version, CPU and framework signature
 * from the device info provider in turn, then passes them to buildSpecs, which nests the values
 * under "build" and "signatures" keys. Product fields come straight from android.os.Build, not
 * from the provider.
 */
package sos.cc.notifier.deviceinfo.android

import android.os.Build
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okio.ByteString
import sos.cc.notifier.deviceinfo.SpecsProvider
import sos.device.info.Cpu
import sos.device.info.DeviceInfoProvider
import sos.device.info.Version

internal class AndroidSpecsProvider(private val deviceInfoProvider: DeviceInfoProvider) : SpecsProvider {

    /**
     * The three provider calls run one after another, and none is wrapped, so a failure in any of
     * them propagates to the caller with no partial object.
     */
    override suspend fun provideSpecs(): JsonObject {
        val version       = deviceInfoProvider.version()
        val cpu           = deviceInfoProvider.cpu()
        val frameworkSign = deviceInfoProvider.frameworkSignatureSha256()

        return buildSpecs(
            version = version,
            cpu = cpu,
            frameworkSignatureSha256 = frameworkSign
        )
    }

    private fun buildSpecs(version: Version, cpu: Cpu, frameworkSignatureSha256: ByteString) = buildJsonObject {
        putJsonObject("build") {
            putJsonObject("version") {
                put("release", version.release)
                put("sdk", version.sdk)
                put("codename", version.codename)
            }
            putJsonObject("product") {
                put("brand", Build.BRAND)
                put("model", Build.MODEL)
                put("manufacturer", Build.MANUFACTURER)
                put("device", Build.DEVICE)
                put("board", Build.BOARD)
                // Each ABI string becomes a JsonPrimitive in list order; an empty list yields [].
                put("supportedAbis", cpu.supportedAbis.map(::JsonPrimitive).let(::JsonArray))
            }
        }
        putJsonObject("signatures") {
            putJsonObject("framework") {
                // okio's hex() writes two lowercase hex characters per byte, so a 32-byte digest
                // becomes a 64-character string.
                put("sha256", frameworkSignatureSha256.hex())
            }
        }
    }
}
