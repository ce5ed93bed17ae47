package sos.content.watchdog

/**
 * Restarts the kiosk's UI when it stops answering: whatever shows that the UI is alive pings it.
 */
interface Watchdog {

    /** The UI is alive. */
    fun ping()

    /** A check is due: the UI is restarted where it went silent, and the next check is set. */
    fun onWatchdog()
}
