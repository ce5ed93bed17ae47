/*
 * Fixes WriteFileInput as the input type of write and append calls in a TypeToken subclass.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class WriteFileInputTypeToken : TypeToken<WriteFileInput>()
