/*
 * Declares a suspending call that reports storage status.
 */
package sos.cc.notifier.storage

internal interface StorageNotifier {
    suspend fun notifyStorage()
}
