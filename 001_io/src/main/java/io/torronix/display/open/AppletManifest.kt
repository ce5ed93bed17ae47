package io.torronix.display.open

import com.squareup.moshi.JsonClass

/**
 * The bundled applet's manifest; [subscriptionType] is "open" or "platform".
 */
@JsonClass(generateAdapter = true)
class AppletManifest(val subscriptionType: String)
