/*
 * Reports whether SELinux is not enforcing on the device, both as a one-shot check and as a flow
 * of satisfaction states. The flow first checks whether a "user" build is enforcing; if so it
 * emits FAILED once and ends. Otherwise it re-reads enforcement each time the shared ping counter
 * changes. Each isSatisfied call bumps that counter, so active collectors re-evaluate and emit
 * only when the result differs from the last one.
 */
package sos.extra.requirements.android

import android.os.Build
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import sos.extra.requirements.Requirement
import sos.extra.requirements.Satisfaction.FAILED
import sos.extra.requirements.Satisfaction.SATISFIED
import sos.extra.requirements.toSatisfiedOrUnsatisfied
import sos.extra.selinux.SELinuxCompat
import timber.log.Timber

object PermissiveSeLinux : Requirement {

    override fun toString() = "PermissiveSeLinux"

    override suspend fun isSatisfied(): Boolean {
        ping()
        return isSatisfiedImpl()
    }

    override fun satisfactionFlow() =
        flow { emit(isSELinuxPermanentlyEnforced()) }
            .transformLatest { emitAll(if (it) flowOf(FAILED) else satisfactionFlowImpl()) }
            .flowOn(IO)
            .onEach {
                when (it) {
                    SATISFIED -> Timber.d { "$this is now satisfied." }
                    FAILED -> Timber.d { "$this is now failed." }
                    else -> Unit
                }
            }

    /**
     * Serves only as a change signal: the value itself never feeds the result, and each increment
     * yields a new value so the StateFlow emits.
     */
    private val pings = MutableStateFlow(0)

    /**
     * Returns the count before the increment, e.g. 0 on the first call, leaving the counter at 1.
     */
    private fun ping() = pings.value.also { pings.value += 1 }

    private suspend fun isSatisfiedImpl() = withContext(IO) { isSELinuxNotEnforced() }

    private fun isSELinuxNotEnforced() = !SELinuxCompat.isSELinuxEnforced()

    /**
     * An enforcing "user" build takes the FAILED path in satisfactionFlow instead of waiting on
     * pings.
     */
    private fun isSELinuxPermanentlyEnforced() = Build.TYPE == "user" && SELinuxCompat.isSELinuxEnforced()

    private fun satisfactionFlowImpl() =
        pings
            .map { isSELinuxNotEnforced().toSatisfiedOrUnsatisfied() }
            .distinctUntilChanged()
            .flowOn(IO)
}
