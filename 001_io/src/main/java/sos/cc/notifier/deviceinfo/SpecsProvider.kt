/*
 * Supplies the hardware specs, as a JSON object, sent with product info.
 */
package sos.cc.notifier.deviceinfo

import kotlinx.serialization.json.JsonObject

interface SpecsProvider {
  suspend fun provideSpecs(): JsonObject
}
