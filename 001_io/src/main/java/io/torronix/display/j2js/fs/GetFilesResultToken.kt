/*
 * Captures List<LocalFile> as a concrete TypeToken argument for file-listing results.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.display.json.gson.TypeToken

class GetFilesResultToken : TypeToken<List<LocalFile>>()
