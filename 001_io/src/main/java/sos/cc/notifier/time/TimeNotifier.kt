/*
 * Declares a non-suspending request to report the current time.
 */
package sos.cc.notifier.time

interface TimeNotifier {
    fun notifyCurrentTime()
}
