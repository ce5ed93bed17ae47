/*
 * Charging time tracker that never knows a last charging time.
 */
package sos.info.battery.android

public object NoChargingTimeTracker : ChargingTimeTracker {

  override val lastChargingTime: Long?
    get() = null
}
