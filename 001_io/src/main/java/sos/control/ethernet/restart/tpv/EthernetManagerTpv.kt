package sos.control.ethernet.restart.tpv

import android.net.EthernetManager
import java.lang.reflect.InvocationTargetException

/**
 * reconnect(String) of the EthernetManager in TPV's Nougat firmware (not in Android's own); it is
 * looked up on the running platform.
 */
internal fun EthernetManager.reconnect(iface: String) {
    try {
        EthernetManager::class.java.getMethod("reconnect", String::class.java).invoke(this, iface)
    } catch (x: InvocationTargetException) {
        throw x.targetException
    }
}
