package sos.control.power

/**
 * Restarts this app's process.
 */
interface ApplicationRestarter {

    /** Callers that restart on a person's or the watchdog's request pass [force]. */
    fun restartApplication(force: Boolean = false)
}
