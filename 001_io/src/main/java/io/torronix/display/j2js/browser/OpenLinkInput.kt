/*
 * Holds a decoded request to open a URI in the browser, with defaults for omitted keys. clearData
 * and canUserClose default to the opposite of headlessMode, so a headless request that omits them
 * gets false for both.
 */
package io.torronix.display.j2js.browser

import android.graphics.Rect
import android.net.Uri
import com.squareup.moshi.JsonClass
import sos.content.browser.Theme

@JsonClass(generateAdapter = true)
data class OpenLinkInput(
	val uri: Uri,
	val idleTimeout: Int = 0,
	val readOnlyAddressBar: Boolean = false,
	val acl: List<String>,
	val aclType: Int,
	val aclMode: String = "blacklist",
	val coordinates: Rect? = null,
	val theme: Theme? = null,
	val headlessMode: Boolean = false,
	val clearData: Boolean = !headlessMode,
	val canUserClose: Boolean = !headlessMode,
	)
{
	companion object {}
}
