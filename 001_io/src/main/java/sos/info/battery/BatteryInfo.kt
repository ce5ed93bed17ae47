package sos.info.battery

/**
 * @property percentage the battery percentage (in the range 0 - 100)
 * @property chargeType the current battery charge type.
 * @property isCharging whether the battery is being charged. NOTE: You can't determine `isCharging`
 *           from `chargeType`. `chargeType` = [ChargeType.NONE] may also mean that there is no battery charging
 *           type available.
 * @property hasBattery is false if there is no battery available. Then [isCharging] is false, too.
 * @property lastChargingTime UNIX timestamp when a charging state change was last seen or `null` if no such
 *           info was received yet.
 */
public data class BatteryInfo(
  val percentage: Int,
  val chargeType: ChargeType,
  val isCharging: Boolean,
  val hasBattery: Boolean,
  val lastChargingTime: Long? /* UNIX timestamp */
)
