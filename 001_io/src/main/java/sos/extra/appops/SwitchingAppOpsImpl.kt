/*
 * Builds an AppOps that reads modes through one fixed getter but sends permission checks and mode
 * writes through an ordered list of providers. Each call fetches the delegates again from their
 * Providers and uses the first whose canSetMode returns true. When setMode finds none, the
 * exception it throws tells apart no delegates, no permitted delegate, and delegates that failed.
 */
package sos.extra.appops

import java.util.concurrent.CancellationException
import javax.inject.Provider

object AppOpsFactory {
    @JvmStatic
    fun switching(
        getter: AppOps,
        vararg delegates: Provider<out AppOps>
    ): AppOps = SwitchingAppOpsImpl(
        getter = getter,
        delegates = delegates.toList()
    )
}

/**
 * @see [AppOps.setMode]
 */
private class SwitchingAppOpsImpl(
    getter: AppOps,
    private val delegates: List<Provider<out AppOps>>
) : AppOps by getter {

    override suspend fun canSetMode(): Boolean {
        delegates.forEach {
            val delegate = it.get()
            if (delegate.canSetMode()) return true
        }
        return false
    }

    override suspend fun setMode(op: String, uid: Int, packageName: String, mode: Int) {
        val exceptions = mutableListOf<Throwable>()

        delegates.forEach {
            // A failure from get, canSetMode or setMode is recorded and the next delegate tried;
            // cancellation is rethrown so coroutine cancellation is not swallowed.
            try {
                val delegate = it.get()
                if (delegate.canSetMode()) return@setMode delegate.setMode(op, uid, packageName, mode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exceptions.add(element = e)
            }
        }

        if (delegates.isEmpty()) throw UnsupportedOperationException("No AppOps available to set mode.")
        // Reached only when every delegate answered false to canSetMode without throwing.
        if (exceptions.isEmpty()) throw SecurityException("No AppOps permitted to set mode.")
        throw IllegalStateException("Failed to set mode.").apply {
            exceptions.forEach { addSuppressed(it) }
        }
    }
}
