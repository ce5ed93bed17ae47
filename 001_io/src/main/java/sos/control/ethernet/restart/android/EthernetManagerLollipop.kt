package sos.control.ethernet.restart.android

import android.net.EthernetManager
import android.net.IpConfiguration
import java.lang.reflect.InvocationTargetException

// The single-interface configuration calls of EthernetManager on Android 5 to 8, which later
// releases dropped; they are looked up on the running platform.

internal fun EthernetManager.getConfiguration(): IpConfiguration =
    invokeHidden("getConfiguration", emptyArray()) as IpConfiguration

internal fun EthernetManager.setConfiguration(config: IpConfiguration) {
    invokeHidden("setConfiguration", arrayOf(IpConfiguration::class.java), config)
}

private fun EthernetManager.invokeHidden(name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    try {
        EthernetManager::class.java.getMethod(name, *types).invoke(this, *args)
    } catch (x: InvocationTargetException) {
        throw x.targetException
    }
