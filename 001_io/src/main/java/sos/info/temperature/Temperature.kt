package sos.info.temperature

import kotlin.math.absoluteValue

/**
 * A value class that represents a temperature [value], stored in **Kelvins**.
 *
 * For instantiation use the following methods:
 * - [toTemperature] for a temperature in a given [TemperatureUnit].
 * - [getDegreesCelsius] for a temperature in **degrees Celsius**.
 *
 * ## Constraints
 * - Temperature values must be above or equal to absolute zero.
 */
@JvmInline
value class Temperature(private val value: Double) : Comparable<Temperature> {

	/**
	 * NaN fails this check and is rejected, while positive infinity passes, which is why
	 * isInfinite and toString handle it.
	 */
	init {
		require(value >= 0.0) { "Value must be above or equal to absolute zero." }
	}



	// ======================================================================================
	// = Conversion
	// ======================================================================================

	/**
	 * Returns the [value] of the [Temperature] converted to the specified [TemperatureUnit].
	 */
	fun toDouble(unit: TemperatureUnit): Double {
		return convertTemperatureUnit(
			sourceValue = value,
			sourceUnit = TemperatureUnit.KELVINS,
			targetUnit = unit,
		)
	}

	fun isInfinite(): Boolean {
		return value.isInfinite()
	}

	override fun compareTo(other: Temperature): Int {
		return value.compareTo(other.value)
	}




	// ======================================================================================
	// = Properties
	// ======================================================================================

	/** The [Temperature] in **Kelvins**. */
	val inKelvins: Double
		get() = toDouble(TemperatureUnit.KELVINS)

	/** The [Temperature] in **degrees Celsius**. */
	val inDegreesCelsius: Double
		get() = toDouble(TemperatureUnit.DEGREES_CELSIUS)




	// ======================================================================================
	// = Other
	// ======================================================================================

	override fun toString(): String {
		return when {
			// Infinity is printed without a unit suffix.
			isInfinite() -> value.toString()
			// Exact zero gets a fixed "0K" instead of falling into the scientific branch below.
			value == 0.0 -> "0K"
			else -> {
				val sourceUnit = TemperatureUnit.KELVINS

				// The range picks the format: below 1e-6 K scientific, below 1 K up to 7 decimals,
				// otherwise precision() decimals, e.g. 42.5 K gets 1 and 300 K gets 0.
				val (scientific, decimals) = when {
					inKelvins < 0.000001 -> true to null // Below micro range.
					inKelvins < 1.0 -> false to 7        // Micro range.
					else -> false to null                // Standard range and above.
				}

				val sourceValue = toDouble(sourceUnit)

				val value =
					if (scientific) formatScientific(sourceValue)
					else if (decimals != null) formatUpToDecimals(sourceValue, decimals)
					else formatToExactDecimals(sourceValue, precision(sourceValue.absoluteValue))

				// The text is always in Kelvins, whatever unit the temperature was created from.
				value + sourceUnit.shortName()
			}
		}
	}



	// ======================================================================================
	// = Statics
	// ======================================================================================

	private fun precision(value: Double): Int {
		// Decimals shrink as the magnitude grows: 5.0 gets 2, 50.0 gets 1, 500.0 gets 0.
		return when {
			value < 1.0 -> 3
			value < 10.0 -> 2
			value < 100.0 -> 1
			else -> 0
		}
	}

	companion object
}
