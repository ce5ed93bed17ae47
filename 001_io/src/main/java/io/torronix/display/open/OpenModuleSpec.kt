package io.torronix.display.open

/**
 * The Open module: the companion package [packageName] that bundles the applet, and the name of the
 * applet's manifest under the applet base uri.
 */
class OpenModuleSpec(val packageName: String, val manifestName: String)
