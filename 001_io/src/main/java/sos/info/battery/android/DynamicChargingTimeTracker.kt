package sos.info.battery.android

/**
 * Each start should be matched by one stop so tracking can end.
 */
public interface DynamicChargingTimeTracker : ChargingTimeTracker {

  /**
   * Starts observing charging state changes.
   */
  public fun startTrackingChargingTime()

  /** Allows cleanup (e.g. listener unregistration) to be performed. */
  public fun stopTrackingChargingTime()
}
