package sos.control.brightness.sony.bravia

import io.torronix.vendor.sony.bravia.webapi.api.ApiRequest
import io.torronix.vendor.sony.bravia.webapi.api.settings.SettingRequest
import io.torronix.vendor.sony.bravia.webapi.api.settings.Settings
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Reads every picture-quality setting of the display ("" targets them all).
 */
internal fun GetPictureQualitySettings() =
    ApiRequest("getPictureQualitySettings", 1, listOf(Settings<Unit>(target = "")), "1.0")

/**
 * Writes the picture-quality settings that [block] sets.
 */
internal fun SetPictureQualitySettings(block: PictureQuality.() -> Unit) =
    ApiRequest("setPictureQualitySettings", 1, listOf(Settings<PictureQuality>(settings = PictureQuality().apply(block).settings)), "1.0")

/**
 * The picture-quality group of settings; each call adds the value it writes.
 */
@Serializable
internal class PictureQuality {
    @Transient
    val settings = mutableListOf<SettingRequest>()

    fun setBrightness(brightness: Int) {
        settings += SettingRequest("brightness", brightness)
    }

    fun setPictureMode(pictureMode: PictureMode) {
        settings += SettingRequest("pictureMode", pictureMode.name)
    }
}

@Suppress("EnumEntryName")
internal enum class PictureMode {
    standard,
}
