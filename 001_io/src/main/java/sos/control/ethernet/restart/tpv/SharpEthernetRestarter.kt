/*
 * Switches Ethernet on or off on devices below API 21 that have a Sharp variant of
 * EthernetManager. The companion's canUse checks the API level, probes the hidden classes by
 * reflection and checks three permissions. from builds an instance on the application context.
 * setEthernetEnabledInternal calls the manager and falls back to the "ethernet_on" secure setting.
 * State is read from the manager's interface state or from the "ethernet_iface_state" extra of the
 * filtered broadcast.
 */
package sos.control.ethernet.restart.tpv

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ethernet.EthernetManager
import android.os.Build
import android.os.Process
import android.provider.Settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SharpEthernetRestarter private constructor(
   context: Context,
   private val cr: ContentResolver,
   private val impl: EthernetManager
): BaseTpvEthernetRestarter(context) {

   /**
    * This is the same action string that hasSharpEthernetManager requires
    * EthernetDataTracker.ETHERNET_IFACE_STATE_CHANGED_ACTION to hold.
    */
   override val filter = IntentFilter("android.net.ethernet.ETHERNET_IFACE_STATE_CHANGED")

   override fun setEthernetEnabledInternal(value: Boolean) {
      try {
         impl.setEthernetEnabled(value)
      } catch (x: SecurityException) {
         // Only a SecurityException with exactly this message, built from this process's uid,
         // falls through to the settings write; any other is rethrown to the caller.
         if (x.message != "Package android does not belong to ${Process.myUid()}") {
            throw x
         }

         Settings.Secure.putString(cr, "ethernet_on",
            if (value) TpvUtils.ENABLE else TpvUtils.DISABLE)
      }
   }

   override fun isEthernetEnabledInternal(): Boolean {
      // Interface state 1 counts as enabled, which matches didBecomeConnected; any other value
      // reads as disabled.
      return impl.ethernetIfaceState == 1
   }

   override fun didBecomeConnected(intent: Intent): Boolean {
      // A missing extra defaults to 0, so such an intent counts as disconnected and never as
      // connected.
      val state = intent.getIntExtra("ethernet_iface_state", 0)
      return state == 1
   }

   override fun didBecomeDisconnected(intent: Intent): Boolean {
      val state = intent.getIntExtra("ethernet_iface_state", 0)
      return state == 0
   }

   companion object {
      @SuppressLint("WrongConstant")
      private fun getEthernetManager(context: Context) = runBlocking(Dispatchers.Main.immediate) {
         context.getSystemService("ethernet") as EthernetManager
      }

      /**
       * Provide an operational [SharpEthernetRestarter] instance.
       *
       * @param context The context.
       *
       * @return An operational [SharpEthernetRestarter] instance.
       */
      fun from(context: Context): SharpEthernetRestarter {
         val compatContext = context.applicationContext
         val cr = compatContext.contentResolver
         val impl = getEthernetManager(compatContext)
         return SharpEthernetRestarter(compatContext, cr, impl)
      }

      /**
       * Return a boolean value indicating whether this class can be used or not.
       *
       * @param context The context.
       *
       * @return A boolean value indicating whether this class can be used or not.
       */
      @Suppress("RedundantIf")
      fun canUse(context: Context) = runCatching {
         // Every failed check throws, and runCatching turns any throw, including the
         // SecurityException from enforceCallingOrSelfPermission, into a false result.
         if (Build.VERSION.SDK_INT >= 21) {
            throw IllegalStateException("SharpEthernetRestarter requires < API 21.")
         }

         if (hasSharpEthernetManager() == false) {
            throw IllegalStateException("Device doesn't support Sharp's EthernetManager.")
         }

         context.enforceCallingOrSelfPermission("android.permission.BROADCAST_STICKY", null)
         context.enforceCallingOrSelfPermission("android.permission.WRITE_SETTINGS", null)
         context.enforceCallingOrSelfPermission("android.permission.WRITE_SECURE_SETTINGS", null)

         val compatContext = context.applicationContext
         val ethernetManager = getEthernetManager(compatContext)
            ?: throw IllegalStateException("ethernetManager == null")
      }.isSuccess

      @SuppressLint("PrivateApi")
      private fun hasSharpEthernetManager(): Boolean {
         // Returns true only when setEthernetEnabled(boolean) exists and returns boolean, and the
         // static action field equals the expected string; a missing class, method or field throws
         // and also yields false.
         return runCatching {
            Class.forName("android.net.ethernet.EthernetManager")
               .getDeclaredMethod("setEthernetEnabled", Boolean::class.java)
               .returnType == Boolean::class.java || throw IllegalStateException("Check failed.")

            Class.forName("android.net.EthernetDataTracker")
               .getDeclaredField("ETHERNET_IFACE_STATE_CHANGED_ACTION")
               .get(null) == "android.net.ethernet.ETHERNET_IFACE_STATE_CHANGED"
               || throw IllegalStateException("Check failed.")
         }.isSuccess
      }
   }
}
