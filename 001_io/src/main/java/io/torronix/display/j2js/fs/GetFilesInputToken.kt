/*
 * Captures FileInput as a concrete TypeToken argument for file-listing input.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class GetFilesInputToken : TypeToken<FileInput>()
