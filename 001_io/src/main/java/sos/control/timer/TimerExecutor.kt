package sos.control.timer

interface TimerExecutor {

    /**
     * Hands each queued event whose time has come to its processor.
     */
    suspend fun executePendingEvents()
}
