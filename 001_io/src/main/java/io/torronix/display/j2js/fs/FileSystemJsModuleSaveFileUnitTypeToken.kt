/*
 * Subclasses TypeToken with Unit, keeping that result type in the class signature.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class FileSystemJsModuleSaveFileUnitTypeToken : TypeToken<Unit>()
