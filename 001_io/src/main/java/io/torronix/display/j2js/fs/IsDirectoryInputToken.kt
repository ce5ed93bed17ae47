/*
 * Captures FileInput as a concrete TypeToken argument for directory-check input.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class IsDirectoryInputToken : TypeToken<FileInput>()
