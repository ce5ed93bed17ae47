@file:JvmName("TemperatureKt")

package sos.info.temperature

// ===============================================================================================================
// = Factory Methods
// ===============================================================================================================

/**
 * Returns a [Temperature] created from the given [sourceValue] in the given [unit].
 *
 * @param sourceValue A [Double] representing the value of the temperature to be converted.
 * @param unit The [TemperatureUnit] of the [sourceValue].
 */
fun toTemperature(sourceValue: Double, unit: TemperatureUnit): Temperature {
	// Converting to Kelvins first lets the Temperature init reject values below absolute zero,
	// e.g. -300 °C becomes -26.85 K and throws IllegalArgumentException.
	val value = convertTemperatureUnit(
		sourceValue = sourceValue,
		sourceUnit = unit,
		targetUnit = TemperatureUnit.KELVINS,
	)

	// A NaN input also fails the absolute-zero check here and throws.
	return Temperature(value)
}

/**
 * Returns a [Temperature] created from the given [sourceValue] in the given [unit].
 *
 * @param sourceValue An [Int] representing the value of the temperature to be converted.
 * @param unit The [TemperatureUnit] of the [sourceValue].
 */
fun toTemperature(sourceValue: Int, unit: TemperatureUnit): Temperature {
	// Int to Double is exact, so both overloads give the same Temperature for whole numbers.
	return toTemperature(
		sourceValue = sourceValue.toDouble(),
		unit = unit,
	)
}


// ===============================================================================================================
// = Factory Properties
// ===============================================================================================================

// ===============================================================================================================
// ===== Degrees Celsius
// ===============================================================================================================

/**
 * Returns a [Temperature] created from the given [Int] value in **degrees Celsius**.
 */
fun getDegreesCelsius(value: Int): Temperature {
	// For example, 25 becomes 298.15 K.
	return toTemperature(
		sourceValue = value,
		unit = TemperatureUnit.DEGREES_CELSIUS,
	)
}

/**
 * Returns a [Temperature] created from the given [Double] value in **degrees Celsius**.
 */
fun getDegreesCelsius(value: Double): Temperature {
	return toTemperature(
		sourceValue = value,
		unit = TemperatureUnit.DEGREES_CELSIUS,
	)
}

/** The given [Int] value in **degrees Celsius**, as a [Temperature]. */
val Int.degreesCelsius: Temperature
	@JvmName("degreesCelsiusOf") get() = getDegreesCelsius(this)

/** The given [Double] value in **degrees Celsius**, as a [Temperature]. */
val Double.degreesCelsius: Temperature
	@JvmName("degreesCelsiusOf") get() = getDegreesCelsius(this)

/** The given [Float] value in **degrees Celsius**, as a [Temperature]. */
val Float.degreesCelsius: Temperature
	@JvmName("degreesCelsiusOf") get() = getDegreesCelsius(this)

/** Returns a [Temperature] created from the given [Float] value in **degrees Celsius**. */
fun getDegreesCelsius(value: Float): Temperature = getDegreesCelsius(value.toDouble())
