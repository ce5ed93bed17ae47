/*
 * Fixes Unit as the event type emitted when storage units change, in a TypeToken subclass.
 */
package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

class StorageUnitsChangedResultTypeToken : TypeToken<Unit>()
