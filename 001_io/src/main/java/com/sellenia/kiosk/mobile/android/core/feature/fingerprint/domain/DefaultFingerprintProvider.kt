/*
 * Derives one stable device fingerprint string, builds it once, and hands it out through get(). On
 * first use it ends any running demo-mode management activity process. In demo mode it returns the
 * demo controller's DUID; otherwise getRealFingerprint tests device-model predicates in order and
 * runs the first matching recipe. Most recipes join identifiers such as the serial, WLAN MAC,
 * manufacturer, board or model with underscores and hash the result with toSHA256, while phones
 * and legacy produce their own IDs. Lookup failures become ApplicationSetupException with a
 * localized message through the fail helpers.
 */
package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.common.ApplicationSetupException
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController
import com.sellenia.kiosk.mobile.android.core.feature.demo.platform.EnableDemoModeActivity
import io.torronix.android.app.init.a11y.DataMarker
import io.torronix.android.common.device.isAllwinnerA33Y3
import io.torronix.android.common.device.isAllwinnerDrccD88
import io.torronix.android.common.device.isAlpsUltraStretch
import io.torronix.android.common.device.isAmlogicStvsTvBox
import io.torronix.android.common.device.isApc390R
import io.torronix.android.common.device.isAtv1660K
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isEloBackpack4
import io.torronix.android.common.device.isEloISeries4
import io.torronix.android.common.device.isEloITouch2
import io.torronix.android.common.device.isEloITouch3
import io.torronix.android.common.device.isEmulator
import io.torronix.android.common.device.isFramexxTablet
import io.torronix.android.common.device.isGiada
import io.torronix.android.common.device.isGiadaDn72
import io.torronix.android.common.device.isHannspree
import io.torronix.android.common.device.isIiyamaTW1023A
import io.torronix.android.common.device.isLenovo
import io.torronix.android.common.device.isMbx
import io.torronix.android.common.device.isMinixNeoX68i
import io.torronix.android.common.device.isMobipintech
import io.torronix.android.common.device.isPanasonic
import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isPhilips10BDL3051T
import io.torronix.android.common.device.isPrestigio
import io.torronix.android.common.device.isProDvx
import io.torronix.android.common.device.isSharp
import io.torronix.android.common.device.isShuttleNs02
import io.torronix.android.common.device.isSonyBravia
import io.torronix.android.common.device.isTechnovareOps
import io.torronix.android.common.device.isVestel
import io.torronix.android.common.device.isVestel17MB150WB
import io.torronix.android.common.device.isWF1412T
import io.torronix.android.dpc.AdminReceiverCoordinator
import io.torronix.android.os.ProcessUtils
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import sos.device.info.DeviceInfoProvider
import sos.extra.android.permission.PermissionX
import sos.id.brandmodel.InvalidModelException
import sos.id.serial.InvalidSerialNumberException
import sos.id.wlanmac.WlanMacs
import timber.log.Timber

/**
 * The suppression covers the whole class, so the phone-state reads compile without a lint error;
 * two builders check READ_PHONE_STATE themselves before reading.
 */
@SuppressLint("MissingPermission")
class DefaultFingerprintProvider(
    private val macAddressRepository: WlanMacs,
    private val telephonyManager: TelephonyManager,
    private val context: Context,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val demoModeController: DemoModeController,
    private val adminCoordinator: AdminReceiverCoordinator,
    private val phones: PhoneFingerprintProvider,
    private val legacy: LegacyFingerprintProvider,
    private val dataMarker: DataMarker
) : Provider<String> {

    /**
     * Kotlin's default lazy is synchronized, so concurrent get() calls wait for one computation.
     * If the block throws, nothing is cached and the next get() runs the whole block again,
     * including the process kill.
     */
    private val fingerprint by lazy {
        // Make sure the demo mode management process is not running anymore.
        if (ProcessUtils.killActivityProcess(context, EnableDemoModeActivity::class.java)) {
            Timber.w("Killed Demo Mode management process.")
        }
        if (demoModeController.isEnabled()) {
            // In demo mode the DUID is used as the fingerprint.
            try {
                // ensureDuid runs before getDuid, and an IllegalStateException from either one is
                // reported as an unsupported device, not as a missing serial.
                demoModeController.ensureDuid()
                demoModeController.getDuid()
            } catch (e: IllegalStateException) {
                Timber.e(e, "Demo mode is not properly set up. Confirm again.")
                failUnsupportedDevice()
            }
        } else {
            // getRealFingerprint suspends, so runBlocking blocks whichever thread first calls
            // get() until the recipe finishes.
            runBlocking {
                try {
                    getRealFingerprint()
                } catch (e: InvalidModelException) {
                    Timber.e(e, "Missing model.")
                    failUnsupportedDevice()
                } catch (e: InvalidSerialNumberException) {
                    Timber.e(e, "Missing serial number.")
                    failSerialRequired()
                }
            }
        }
    }

    override fun get() = fingerprint

    @SuppressLint("HardwareIds")
    private fun getDeviceId(): String? {
        // This is reached only from createFingerprintFromDeviceManufacturer, after its
        // READ_PHONE_STATE check.
        return telephonyManager.deviceId
    }

    private fun createFingerprintFromDeviceManufacturer(): String {
        if (!PermissionX.hasSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            throw SecurityException("Can't read device ID, Does not have READ_PHONE_STATE permission.")
        }

        // toSHA256 just does sha256 HASHING.
        return (getDeviceId() + "_" +
                Build.MANUFACTURER + "_" +
                Build.DEVICE).toSHA256()
    }

    private fun createFingerprintForEmulator(): String {
        // The input is a fixed constant, so every emulator that passes the data-marker check gets
        // the same fingerprint.
        return "000000000000000_Genymotion_vbox86p".toSHA256()
    }

    private suspend fun getActualSerialId(): String {
        return try {
            // Any Throwable from the serial lookup is logged and turned into the missing-serial
            // setup error, so serial-based recipes never see a raw lookup exception.
            deviceInfoProvider.serial()
        } catch (th: Throwable) {
            Timber.e(th)
            failSerialRequired()
        }
    }

    private suspend fun createFingerprintFromSerialManufacturer(): String {
        // Example: serial "S1", manufacturer "M", device "D" hash the text "S1_M_D".
        return (getActualSerialId() + "_" +
                Build.MANUFACTURER + "_" +
                Build.DEVICE).toSHA256()
    }

    private suspend fun createFingerprintForEloITouch3(): String {
        // Same as the serial-manufacturer recipe but with BOARD plus a literal suffix, e.g.
        // "S1_M_B_64" for board "B".
        return (getActualSerialId() + "_" +
                Build.MANUFACTURER + "_" +
                Build.BOARD + "_64").toSHA256()
    }

    private suspend fun createFingerprintFromBrandModelSerial(brand: String? = null): String {
        // The serial here is read directly rather than through getActualSerialId, so an
        // InvalidModelException or InvalidSerialNumberException reaches the catches in the lazy
        // block.
        val product = deviceInfoProvider.product()
        // A non-null brand argument replaces the brand that product() reports.
        return ((brand ?: product.brand) + "_" +
                    product.model + "_" +
                    deviceInfoProvider.serial()).toSHA256()
    }

    private suspend fun createFingerprintFromWlanMacSerialModelBroken(): String {
        if (!PermissionX.hasSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            throw SecurityException("Can't read serial ID, Does not have READ_PHONE_STATE permission.")
        }
        return (getMacAddress() + "_" +
                    getActualSerialId() + "_" +
                    Build.MODEL).toSHA256()
    }

    private suspend fun createFingerprintFromWlanMac(attributes: Array<String> = emptyArray()): String {
        val mac = getMacAddress()
        // failWifiRequired returns Nothing, so the if/else type-checks although only the else
        // branch returns.
        if (mac == null) {
            failWifiRequired()
        } else {
            // joinToString keeps its default ", " separator. For example, ["A", "B"] with MAC m
            // hashes "A_, B_m", and an empty array hashes just m.
            return (attributes.joinToString(transform = { "${it}_" }) +
                        mac).toSHA256()
        }
    }

    /**
     * Any failure while waiting for the MAC becomes null, so the caller chooses the error.
     */
    private suspend fun getMacAddress() = try {
        requireMacAddress()
    } catch (th: Throwable) {
        null
    }

    private suspend fun requireMacAddress() = macAddressRepository.await().toString()

    /**
     * The Nothing return type lets all three fail helpers stand as expressions in when branches,
     * catch blocks and elvis-like positions.
     */
    private fun failWifiRequired(): Nothing {
        val message = context.getString(R.string.setup_error_title_wifi_required)
        throw ApplicationSetupException.wifiRequired(message)
    }

    /**
     * A missing serial is raised as the contact-support variant and uses the missing-serial title.
     */
    private fun failSerialRequired(): Nothing {
        val message = context.getString(R.string.setup_error_title_missing_serial_number)
        throw ApplicationSetupException.contactSupport(message)
    }

    private fun failUnsupportedDevice(): Nothing {
        val message = context.getString(R.string.setup_error_title_unsupported_device)
        throw ApplicationSetupException.unsupportedDevice(message)
    }

    private suspend fun getRealFingerprint(): String {
        // The first matching predicate wins, so order decides the recipe.
        return when {
            // This precedes isPhilips so this model uses its own recipe instead of the generic
            // Philips one.
            isPhilips10BDL3051T() ->
                createFingerprintFromWlanMacSerialModelBroken()

            isPhilips() ->
                createFingerprintFromSerialManufacturer()

            isPanasonic() ->
                createFingerprintFromSerialManufacturer()

            // legacy is consulted only after the Philips and Panasonic checks. It receives the
            // plain MAC builder as a block.
            legacy.isSupported() ->
                legacy.deviceUid { createFingerprintFromWlanMac() }

            isMbx() ->
                createFingerprintFromSerialManufacturer()

            isLenovo() ->
                createFingerprintFromSerialManufacturer()

            isBenqSl1k() ->
                createFingerprintFromSerialManufacturer()

            isBenqSl2k() ->
                createFingerprintFromSerialManufacturer()

            isTechnovareOps() ->
                createFingerprintFromDeviceManufacturer()

            isSharp() ->
                createFingerprintFromSerialManufacturer()

            isEloISeries4() || isEloBackpack4() ->
                createFingerprintFromBrandModelSerial()

            isEloITouch3() ->
                createFingerprintForEloITouch3()

            isEloITouch2() ->
                createFingerprintFromSerialManufacturer()

            isSonyBravia() ->
                createFingerprintFromSerialManufacturer()

            // This precedes the generic isVestel check, so this model uses MAC plus brand and
            // board.
            isVestel17MB150WB() ->
                createFingerprintFromWlanMac(arrayOf(
                    Build.BRAND,
                    Build.BOARD
                ))

            isVestel() ->
                createFingerprintFromBrandModelSerial()

            // This precedes isGiada, so the DN72 hashes the MAC alone, while other Giada devices
            // prefix it with DEVICE.
            isGiadaDn72() ->
                createFingerprintFromWlanMac()

            isGiada() ->
                createFingerprintFromWlanMac(arrayOf(
                    Build.DEVICE
                ))

            isFramexxTablet() ->
                createFingerprintFromWlanMac()

            isAlpsUltraStretch() ->
                createFingerprintFromWlanMac()

            isShuttleNs02() ->
                createFingerprintFromSerialManufacturer()

            isMobipintech() ->
                createFingerprintFromSerialManufacturer()

            isAtv1660K() ->
                createFingerprintFromSerialManufacturer()

            isApc390R() ->
                createFingerprintFromSerialManufacturer()

            isAmlogicStvsTvBox() ->
                createFingerprintFromSerialManufacturer()

            isHannspree() ->
                createFingerprintFromBrandModelSerial()

            isAllwinnerA33Y3() || isAllwinnerDrccD88() ->
                createFingerprintFromBrandModelSerial()

            isPrestigio() ->
                createFingerprintFromBrandModelSerial()

            isWF1412T() ->
                createFingerprintFromWlanMac(
                    arrayOf(
                        Build.DEVICE
                    )
                )

            isProDvx() ->
                createFingerprintFromBrandModelSerial()

            isIiyamaTW1023A() ->
                // Fixed brand instead of the reported one.
                createFingerprintFromBrandModelSerial("iiyama")

            isMinixNeoX68i() ->
                createFingerprintFromWlanMac(arrayOf(
                    "MINIX",
                    Build.MODEL
                ))

            isEmulator() -> {
                // An emulator without data from dataMarker is rejected as an unsupported device
                // before any hashing.
                if (!dataMarker.hasData()) failUnsupportedDevice()
                createFingerprintForEmulator()
            }

            // Devices that match no predicate and that phones does not support are rejected here.
            !phones.isSupported() ->
                failUnsupportedDevice()

            else ->
                try { phones.deviceUid() } catch (th: Throwable) {
                    // Any failure from the phone provider is logged and reported as an unsupported
                    // device.
                    Timber.e(th)
                    failUnsupportedDevice()
                }
        }
    }

    companion object {
        /**
         * sha256 gives 32 bytes and hex() prints each byte as two lowercase hex digits, so every
         * result is a 64-character string.
         */
        fun String.toSHA256(): String {
            return encodeUtf8().sha256().hex()
        }
    }
}
