/*
 * Restarts Ethernet through the platform EthernetManager by applying an empty IP configuration and
 * then restoring the saved one. The companion's from() picks an API-specific Compat, fetches the
 * manager on the main thread and constructs the instance, whose init reruns canUse so an unusable
 * device fails at construction. canUse checks the API level, three permissions and the manager's
 * presence, turning any failure into false.
 */
package sos.control.ethernet.restart.android

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.CHANGE_NETWORK_STATE
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.EthernetManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import sos.control.ethernet.restart.EthernetRestarter

/**
 * Provides an implementation that uses [EthernetManager].
 *
 * This implementation can be used on Lollipop and newer.
 */
@TargetApi(LOLLIPOP)
@Suppress("MemberVisibilityCanBePrivate")
public class AndroidEthernetRestarter private constructor(
    context: Context,
    private val compat: Compat,
    private val impl: EthernetManager,
) : EthernetRestarter {

  public companion object {
    /**
     * Returns an [AndroidEthernetRestarter].
     */
    public fun from(context: Context): AndroidEthernetRestarter =
        AndroidEthernetRestarter(
            context = context,
            compat = pickCompat(),
            impl = checkNotNull(getEthernetManagerOnMainThread(context)) { "ethernetManager == null" })

    private fun pickCompat(): Compat = when {
      // API 28 and newer use the per-interface configuration calls, while 21 to 27 use the single
      // global configuration.
      SDK_INT >= 28 -> PieCompat
      SDK_INT >= 21 -> LollipopCompat
      else -> error("Unsupported platform.")
    }

    /**
     * Runs on the main dispatcher and blocks the caller, while immediate lets a caller already on
     * the main thread run it in place instead of waiting on itself.
     */
    private fun getEthernetManagerOnMainThread(context: Context): EthernetManager? =
        runBlocking(Dispatchers.Main.immediate) { getEthernetManager(context) }

    @SuppressLint("WrongConstant")
    private fun getEthernetManager(context: Context): EthernetManager? =
        context.applicationContext.getSystemService("ethernet") as EthernetManager?

    /**
     * Determines whether it can use this implementation.
     */
    public fun canUse(context: Context): Boolean =
        try {
          // Any failed check or denied permission throws, and the catch below turns it into false.
          check(SDK_INT >= 21) { "AndroidEthernetRestarter requires API 21." }
          context.enforceCallingOrSelfPermission(ACCESS_NETWORK_STATE, null)
          context.enforceCallingOrSelfPermission(CHANGE_NETWORK_STATE, null)
          context.enforceCallingOrSelfPermission("android.permission.CONNECTIVITY_INTERNAL", null)
          check(getEthernetManagerOnMainThread(context) != null) { "Device doesn't support EthernetManager." }
          true
        } catch (e: Throwable) {
          false
        }
  }

  init {
    check(canUse(context)) { "This implementation can't be used on this platform." }
  }

  private interface Compat {
    fun restartEthernet(impl: EthernetManager)
  }

  /**
   * Compatibility class for Lollipop.
   */
  private object LollipopCompat : Compat {

    override fun restartEthernet(impl: EthernetManager) {
      // The saved configuration is restored after clearing, so the interface goes down and comes
      // back with its old settings.
      val cfg = impl.getConfiguration()
      impl.setConfiguration(NO_IP_CONFIGURATION)
      impl.setConfiguration(cfg)
    }

  }

  /**
   * Compatibility class for Pie and newer.
   */
  private object PieCompat : Compat {

    override fun restartEthernet(impl: EthernetManager) {
      // Only the first listed interface is restarted, and with none, first() throws
      // NoSuchElementException.
      val iface = impl.availableInterfaces.first()
      val cfg = impl.getConfiguration(iface)
      impl.setConfiguration(iface, NO_IP_CONFIGURATION)
      impl.setConfiguration(iface, cfg)
    }

  }

  /**
   * Always true because init has already required canUse.
   */
  override suspend fun canRestartEthernet(): Boolean = true

  override suspend fun restartEthernet() {
    compat.restartEthernet(impl)
  }

}
