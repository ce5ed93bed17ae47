@file:JvmName("TemperatureUnits")

package sos.info.temperature

// ======================================================================================
// = Conversion
// ======================================================================================

/**
 * Converts the [sourceValue] from the [sourceUnit] to the [targetUnit].
 *
 * @param sourceValue The temperature to convert.
 * @param sourceUnit The unit of the [sourceValue].
 * @param targetUnit The unit to convert the [sourceValue] to.
 */
fun convertTemperatureUnit(
	sourceValue: Double,
	sourceUnit: TemperatureUnit,
	targetUnit: TemperatureUnit,
): Double {
	// Argument order flips here: convert is called on the target unit with the source unit as its
	// parameter.
	return targetUnit.convert(
		sourceValue = sourceValue,
		unit = sourceUnit,
	)
}



// ======================================================================================
// = Other
// ======================================================================================

/**
 * Returns a short name of the temperature unit.
 */
fun TemperatureUnit.shortName(): String {
	// The when has no else, so a new TemperatureUnit entry fails to compile until it gets a short
	// name.
	return when (this) {
		TemperatureUnit.KELVINS -> "K"
		TemperatureUnit.DEGREES_CELSIUS -> "\u00B0C"
		TemperatureUnit.DEGREES_FAHRENHEIT -> "\u00B0F"
	}
}
