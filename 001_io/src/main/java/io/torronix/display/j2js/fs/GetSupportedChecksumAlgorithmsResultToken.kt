/*
 * Captures List<String> as a concrete TypeToken argument for checksum-algorithm results.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class GetSupportedChecksumAlgorithmsResultToken : TypeToken<List<String>>()
