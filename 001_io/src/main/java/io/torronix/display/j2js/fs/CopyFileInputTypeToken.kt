/*
 * Fixes CopyFileInput as the input type of a copy-file call in a TypeToken subclass.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class CopyFileInputTypeToken : TypeToken<CopyFileInput>()
