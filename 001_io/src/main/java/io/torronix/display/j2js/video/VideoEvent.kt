package io.torronix.display.j2js.video

/**
 * What the bound video flows tell the page.
 */
enum class VideoEvent { ENDED, ERROR, DISCONNECTED }
