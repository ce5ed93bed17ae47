/*
 * Subclasses TypeToken with FileInput, keeping that argument type in the class signature.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class FileSystemJsModuleIsFileInputTypeToken : TypeToken<FileInput>()
