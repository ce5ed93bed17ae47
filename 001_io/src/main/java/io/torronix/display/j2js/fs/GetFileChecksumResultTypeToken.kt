package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

/* Type token for the [String] checksum result */
typealias GetFileChecksumResultTypeToken = TypeToken<String>
