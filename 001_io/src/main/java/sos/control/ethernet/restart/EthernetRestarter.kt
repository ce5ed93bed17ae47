package sos.control.ethernet.restart

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Provides a method to restart Ethernet.
 *
 * This interface is [switchable][GenerateSwitching].
 */
@GenerateSwitching
public interface EthernetRestarter {

  /**
   * Checks whether Ethernet can be restarted.
   */
  @CheckingMethod
  suspend fun canRestartEthernet(): Boolean

  /**
   * Restarts Ethernet.
   */
  @PerformingMethod(description = "restart Ethernet")
  suspend fun restartEthernet()

}
