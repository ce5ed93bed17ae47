/*
 * Fixes Unit as the result type of a create-directory call in a TypeToken subclass.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class CreateDirectoryResultTypeToken : TypeToken<Unit>()
