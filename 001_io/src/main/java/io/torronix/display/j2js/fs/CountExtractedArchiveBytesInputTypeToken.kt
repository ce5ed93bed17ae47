/*
 * Reuses ExtractArchiveInput as the input type for counting extracted archive bytes, in a
 * TypeToken subclass.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class CountExtractedArchiveBytesInputTypeToken : TypeToken<ExtractArchiveInput>()
