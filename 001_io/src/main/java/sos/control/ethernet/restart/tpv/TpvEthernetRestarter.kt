package sos.control.ethernet.restart.tpv

import android.content.Context
import android.os.Build

import sos.control.ethernet.restart.EthernetRestarter

/**
 * Picks the [EthernetRestarter] implementation that can enable or disable Ethernet
 * on TPV brand Android devices.
 */
object TpvEthernetRestarter {
   /**
    * Provide an operational [EthernetRestarter] instance.
    *
    * @param context The context.
    *
    * @return An operational [EthernetRestarter] instance.
    */
   @JvmStatic
   fun from(context: Context): EthernetRestarter {
      // Chooses by API level alone (0x18 is 24); below 24 the Kitkat variant is returned whether
      // or not its canUse passes.
      return if (Build.VERSION.SDK_INT >= 0x18) {
         TpvNougatEthernetRestarter.from(context)
      } else {
         TpvKitkatEthernetRestarter.from(context)
      }
   }

   /**
    * Return a boolean value indicating whether this class can be used or not.
    *
    * @param context The context.
    *
    * @return A boolean value indicating whether this class can be used or not.
    */
   @JvmStatic
   fun canUse(context: Context): Boolean {
      // True when either variant's checks pass; the Kitkat check runs first.
      return TpvKitkatEthernetRestarter.canUse(context) ||
         TpvNougatEthernetRestarter.canUse(context)
   }
}
