package sos.control.power

import javax.inject.Provider

object DeviceRebooterFactory {

    /**
     * A [DeviceRebooter] that reboots through the first of [delegates] able to; each Provider is
     * resolved only when it is asked.
     */
    fun switching(delegates: List<Provider<out DeviceRebooter>>): DeviceRebooter =
        SwitchingDeviceRebooterImpl(delegates)
}
