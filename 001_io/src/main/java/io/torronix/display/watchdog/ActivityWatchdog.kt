package io.torronix.display.watchdog

import sos.content.watchdog.Watchdog

/** The watchdog of the kiosk activity, which pings it while it runs. */
interface ActivityWatchdog : Watchdog
