package sos.info.battery.android

/**
 * Null means no time is known; BatteryInfo passes it through unchanged.
 */
public interface ChargingTimeTracker {

  /**
   * Returns the device's "last charging time" as a UNIX timestamp
   * or null if we don't know it.
   */
  public val lastChargingTime: Long?
}
