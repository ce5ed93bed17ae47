package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.display.json.gson.TypeToken

/* Type token for [LocalFile] */
typealias LocalFileTypeToken = TypeToken<LocalFile>
