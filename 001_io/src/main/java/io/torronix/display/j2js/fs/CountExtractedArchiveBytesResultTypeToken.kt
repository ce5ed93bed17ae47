/*
 * Fixes Long as the result type of the extracted-byte count in a TypeToken subclass.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class CountExtractedArchiveBytesResultTypeToken : TypeToken<Long>()
