/*
 * Captures List<StorageUnit> as a concrete TypeToken argument for storage-unit results.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.StorageUnit
import io.torronix.display.json.gson.TypeToken

class GetStorageUnitsResultToken : TypeToken<List<StorageUnit>>()
