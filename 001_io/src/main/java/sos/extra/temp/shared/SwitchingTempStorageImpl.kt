/*
 * Tries the TempStorage delegates in list order and lets the first whose canCreate() is true do
 * the work, resolving each Provider again on every call. If a delegate throws, the error is kept
 * and the next delegate is tried.
 */
package sos.extra.temp.shared

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Provider

internal class SwitchingTempStorageImpl
constructor(
  private val delegates: List<Provider<out TempStorage>>,
) : TempStorage {
  override fun canCreate(): Boolean {
    return delegates.any { delegate -> delegate.get().canCreate() }
  }

  @Throws(IOException::class)
  override fun create(
    prefix: String,
    suffix: String,
    block: (File) -> Unit,
  ): File {
    val exs = mutableListOf<Throwable>()
    for (delegateProvider in delegates) {
      try {
        val delegate = delegateProvider.get()
        if (delegate.canCreate()) {
          return delegate.create(prefix, suffix, block)
        }
      } catch (ce: CancellationException) {
        // Cancellation is rethrown at once rather than recorded as a delegate failure.
        throw ce
      } catch (e: Throwable) {
        exs.add(e)
      }
    }
    if (delegates.isEmpty()) {
      throw UnsupportedOperationException("No TempStorage available to create.")
    }
    // No recorded errors and no success means every delegate declined.
    if (exs.isEmpty()) {
      throw SecurityException("No TempStorage permitted to create.")
    }
    throw exs.fold(IllegalStateException("Failed to create.")) { acc, ex ->
      acc.apply { addSuppressed(ex) }
    }
  }
}
