/*
 * Models an Android app-op as a Requirement that holds only when the op's mode for this process's
 * uid and package is allowed. The one-shot check goes through a hidden-API compatibility call. The
 * flow turns mode-change callbacks into fresh checks, starting with one immediate check, maps any
 * error to FAILED and logs satisfied or failed results at debug level.
 */
package sos.extra.requirements.android

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.util.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sos.extra.android.hidden.app.AppOpsManagerH
import sos.extra.requirements.Requirement
import sos.extra.requirements.toSatisfiedOrUnsatisfied
import sos.extra.requirements.Satisfaction
import timber.log.Timber

class AppOp(
    private val context: Context,
    private val appOps: AppOpsManager,
    private val opStr: String
) : Requirement {

    interface Factory {
        fun create(opStr: String): AppOp
    }

    private val packageName get() = context.packageName
    override fun toString(): String = "AppOp($opStr)"

    /**
     * Any mode other than MODE_ALLOWED, including ignored or errored, counts as unsatisfied.
     */
    override suspend fun isSatisfied(): Boolean =
        AppOpsManagerH.unsafeCheckOpNoThrowCompat(appOps, opStr, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED


    // Re-checks the op on start and whenever its mode changes.
    override fun satisfactionFlow(): Flow<Satisfaction> = appOps
        .watchMode(opStr, packageName)
        .onStart { emit(Unit) }
        .map { isSatisfied().toSatisfiedOrUnsatisfied() }
        .catch { emit(Satisfaction.FAILED) }
        .onEach {
            // After an upstream error, catch emits FAILED and the flow completes, so later mode
            // changes are no longer observed.
            when (it) {
                Satisfaction.SATISFIED ->
                    if (Timber.isLoggable(Log.DEBUG, null)) {
                        Timber.log(Log.DEBUG, null, null, "$this is now satisfied.")
                    }

                Satisfaction.FAILED ->
                    if (Timber.isLoggable(Log.DEBUG, null)) {
                        Timber.log(Log.DEBUG, null, null, "$this is now failed.")
                    }

                else -> {
                }
            }
        }

    private fun AppOpsManager.watchMode(opStr: String, packageName: String): Flow<Unit> = callbackFlow {
        // The callback's op and package arguments are ignored; each callback only triggers a
        // re-check.
        val listener = AppOpsManager.OnOpChangedListener { op, pkg -> trySendBlocking(Unit) }
        startWatchingMode(opStr, packageName, listener)
        // This suspends until the collector cancels, then unregisters the listener.
        awaitClose { stopWatchingMode(listener) }
    }
}
