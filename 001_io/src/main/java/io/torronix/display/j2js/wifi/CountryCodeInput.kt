package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonClass

/**
 * The Wi-Fi regulatory country the page sets, e.g. "CZ".
 */
@JsonClass(generateAdapter = true)
class CountryCodeInput(
    val countryCode: String,
)
