/*
 * Tries a list of EthernetRestarter providers in order, fetching each delegate from its Provider
 * on every call. canRestartEthernet is true at the first delegate that can, and restartEthernet
 * runs the first such delegate while gathering every failure it meets before that.
 */
package sos.control.ethernet.restart

import java.util.concurrent.CancellationException

import javax.inject.Provider

internal class SwitchingEthernetRestarterImpl(
    private val delegates: List<Provider<out EthernetRestarter>>,
) : EthernetRestarter {

  override suspend fun canRestartEthernet(): Boolean {
    for (delegateProvider in delegates) {
      val delegate = delegateProvider.get()
      if (delegate.canRestartEthernet()) {
        return true
      }
    }
    return false
  }

  override suspend fun restartEthernet() {
    val suppressed = mutableListOf<Throwable>()
    for (delegateProvider in delegates) {
      try {
        val delegate = delegateProvider.get()
        if (delegate.canRestartEthernet()) {
          delegate.restartEthernet()
          return
        }
      } catch (ce: CancellationException) {
        // Cancellation is rethrown at once so a cancelled coroutine does not fall through to the
        // next delegate.
        throw ce
      } catch (e: UnsupportedOperationException) {
        suppressed.add(e)
      } catch (e: SecurityException) {
        suppressed.add(e)
      } catch (t: Throwable) {
        suppressed.add(t)
      }
    }
    // No delegates gives UnsupportedOperationException, only refusals without errors give
    // SecurityException, and any caught error yields IllegalStateException carrying all errors as
    // suppressed.
    throw when {
        delegates.isEmpty() ->
            UnsupportedOperationException("No EthernetRestarter available to restart Ethernet.")
        suppressed.isEmpty() ->
            SecurityException("No EthernetRestarter permitted to restart Ethernet.")
        else -> IllegalStateException("Failed to restart Ethernet.").apply {
          for (it in suppressed) {
            addSuppressed(it)
          }
        }
    }
  }

}
