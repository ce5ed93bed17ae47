package io.torronix.display.j2js.fs

import io.torronix.display.json.gson.TypeToken

/* Type token for the [Unit] result of extracting an archive */
typealias ExtractArchiveResultTypeToken = TypeToken<Unit>
