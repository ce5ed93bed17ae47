/*
 * Captures Boolean as a concrete TypeToken argument for directory-check results.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class IsDirectoryResultToken : TypeToken<Boolean>()
