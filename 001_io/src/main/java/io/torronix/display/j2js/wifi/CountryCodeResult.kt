/*
 * Result holding one countryCode that may be absent, stored as null.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CountryCodeResult(val countryCode: String?)
