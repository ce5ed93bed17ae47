/*
 * Subclasses TypeToken with String, keeping that result type in the class signature.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class FileSystemJsModuleReadFileAsStringStringTypeToken : TypeToken<String>()
