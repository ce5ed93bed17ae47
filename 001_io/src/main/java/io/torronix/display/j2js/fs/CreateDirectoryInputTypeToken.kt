/*
 * Fixes CreateDirectoryInput as the input type of a create-directory call in a TypeToken subclass.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class CreateDirectoryInputTypeToken : TypeToken<CreateDirectoryInput>()
