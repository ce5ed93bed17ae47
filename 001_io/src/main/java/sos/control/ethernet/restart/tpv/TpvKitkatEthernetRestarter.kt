/*
 * Switches Ethernet on or off on TPV devices below API 21 only by writing the "ethernet_on" secure
 * setting, and reads that same setting back as the enabled state. Connection changes are judged
 * from the "ethernet_state" extra of the ETHERNET_STATE_CHANGED broadcast. The companion's canUse
 * checks the API level, probes the hidden TPV classes by reflection and checks two settings
 * permissions; from builds an instance on the application context.
 */
package sos.control.ethernet.restart.tpv

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings

class TpvKitkatEthernetRestarter private constructor(
   context: Context,
   private val cr: ContentResolver
): BaseTpvEthernetRestarter(context) {

   override val filter = IntentFilter("android.net.ethernet.ETHERNET_STATE_CHANGED")

   override fun setEthernetEnabledInternal(value: Boolean) {
      Settings.Secure.putString(cr, "ethernet_on",
         if (value) TpvUtils.ENABLE else TpvUtils.DISABLE)
   }

   override fun isEthernetEnabledInternal(): Boolean {
      // A missing setting (null) or any value other than TpvUtils.ENABLE reads as disabled.
      return Settings.Secure.getString(cr, "ethernet_on") == TpvUtils.ENABLE
   }

   override fun didBecomeConnected(intent: Intent): Boolean {
      val state = intent.getIntExtra("ethernet_state", 0)
      // Only state 2 counts as connected and only 0 counts as disconnected, so a state of 1, for
      // example, makes both checks false; a missing extra defaults to 0.
      return state == 2
   }

   override fun didBecomeDisconnected(intent: Intent): Boolean {
      val state = intent.getIntExtra("ethernet_state", 0)
      return state == 0
   }

   companion object {
      /**
       * Provide an operational [TpvKitkatEthernetRestarter] instance.
       *
       * @param context The context.
       *
       * @return An operational [TpvKitkatEthernetRestarter] instance.
       */
      fun from(context: Context): TpvKitkatEthernetRestarter {
         val compatContext = context.applicationContext
         val cr = compatContext.contentResolver
         return TpvKitkatEthernetRestarter(compatContext, cr)
      }

      /**
       * Return a boolean value indicating whether this class can be used or not.
       *
       * @param context The context.
       *
       * @return A boolean value indicating whether this class can be used or not.
       */
      @Suppress("RedundantIf")
      fun canUse(context: Context): Boolean {
         return runCatching {
            // Any throw inside, including the SecurityException from a missing permission, makes
            // canUse return false.
            if (Build.VERSION.SDK_INT >= 21) {
               throw IllegalStateException("TpvKitkatEthernetRestarter requires < API 21.")
            }

            if (hasTpvEthernetManager() == false) {
               throw IllegalStateException("Device doesn't support TPV's EthernetManager.")
            }

            // Unlike SharpEthernetRestarter.canUse, this check does not demand BROADCAST_STICKY.
            context.enforceCallingOrSelfPermission("android.permission.WRITE_SECURE_SETTINGS", null)
            context.enforceCallingOrSelfPermission("android.permission.WRITE_SETTINGS", null)
         }.isSuccess
      }

      @SuppressLint("PrivateApi")
      private fun hasTpvEthernetManager(): Boolean {
         return runCatching {
            Class.forName("android.net.ethernet.EthernetManager")
               .getDeclaredMethod("setEthernetEnabled", Boolean::class.java)
               .returnType == Boolean::class.java || throw IllegalStateException("Check failed.")

            // Check if we have the expected static fields on some classes in android.net.

            Class.forName("android.net.EthernetDataTracker")
               .getDeclaredField("ETHERNET_STATE_CHANGED_ACTION")
               .get(null) == "android.net.ethernet.ETHERNET_STATE_CHANGED"
               || throw IllegalStateException("Check failed.")

            // This implementation requires ETHERNET_IFACE_STATE_CHANGED_ACTION to be absent.
            try {
               // If the field exists, the bare IllegalStateException escapes the catch, which
               // handles only NoSuchFieldException, and the check fails; this keeps devices that
               // expose the interface-state action out of this class.
               Class.forName("android.net.EthernetDataTracker")
                  .getDeclaredField("ETHERNET_IFACE_STATE_CHANGED_ACTION")
               throw IllegalStateException()
            } catch (e: NoSuchFieldException) {
               // This is reached only when the field is absent; it also requires
               // Settings.Secure.ETHERNET_ON to exist and equal the key that the setters write.
               Settings.Secure::class.java.getDeclaredField("ETHERNET_ON")
                  .get(null) == "ethernet_on" || throw IllegalStateException("Check failed.")
            }
         }.isSuccess
      }
   }
}
