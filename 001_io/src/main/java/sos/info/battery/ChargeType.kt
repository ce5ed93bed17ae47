package sos.info.battery

/**
 * NONE does not mean not charging; check BatteryInfo.isCharging for that.
 */
public enum class ChargeType {

  /**
   * charging type information is not available
   */
  UNKNOWN,

  /**
   * no charging type (either because the device is not charging or will never charge via a supported mechanism)
   */
  NONE,

  /**
   * plugged to an AC power source
   */
  AC,

  /**
   * plugged to an USB power source
   */
  USB
}
