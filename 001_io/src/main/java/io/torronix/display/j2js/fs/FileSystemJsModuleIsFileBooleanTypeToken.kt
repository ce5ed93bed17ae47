/*
 * Subclasses TypeToken with Boolean, keeping that type argument in the class signature.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class FileSystemJsModuleIsFileBooleanTypeToken : TypeToken<Boolean>()
