package sos.cc.notifier.time

internal interface TimeNotifier {
    /**
     * Does not suspend; the report itself is sent later.
     */
    fun notifyCurrentTime()
}
