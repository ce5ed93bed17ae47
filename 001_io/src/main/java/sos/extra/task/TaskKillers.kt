package sos.extra.task

import java.util.concurrent.CancellationException
import javax.inject.Provider

object TaskKillers {
    /**
     * Delegates are tried in the order given.
     */
    @JvmStatic
    fun switching(vararg delegates: Provider<out TaskKiller>): TaskKiller = SwitchingTaskKillerImpl(delegates.toList())
}

private class SwitchingTaskKillerImpl(
    private val delegates: List<Provider<out TaskKiller>>,
) : TaskKiller {

    override suspend fun canRemoveTasks(): Boolean {
        delegates.forEach {
            if (it.get().canRemoveTasks()) return true
        }
        return false
    }

    override suspend fun removeTask(taskId: Int) {
        val failures = mutableListOf<Throwable>()
        delegates.forEach {
            try {
                val delegate = it.get()
                if (delegate.canRemoveTasks()) return delegate.removeTask(taskId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        if (delegates.isEmpty()) throw UnsupportedOperationException("No TaskKiller available to remove task.")
        if (failures.isEmpty()) throw SecurityException("No TaskKiller permitted to remove task.")
        throw IllegalStateException("Failed to remove task $taskId.").apply { failures.forEach { addSuppressed(it) } }
    }
}
