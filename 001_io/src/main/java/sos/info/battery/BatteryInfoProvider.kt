package sos.info.battery

/**
 * Each call returns a BatteryInfo; see BatteryInfo for field ranges and meaning.
 */
public interface BatteryInfoProvider {

  /**
   * Returns the device's current [BatteryInfo].
   */
  public suspend fun getBatteryInfo(): BatteryInfo
}
