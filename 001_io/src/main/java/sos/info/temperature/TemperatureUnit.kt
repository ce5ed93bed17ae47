/*
 * Each unit turns a value in its own scale into each of the three scales; convert flips the roles,
 * so the target unit asks the source unit for the target scale, needing no lookup table.
 */
package sos.info.temperature

/**
 * Units in which a temperature can be expressed.
 */
@Suppress("ENUM_ENTRY_NAME_UPPERCASE")
enum class TemperatureUnit {
	KELVINS {
		override fun convert(sourceValue: Double, unit: TemperatureUnit): Double {
			// Example: KELVINS.convert(25.0, DEGREES_CELSIUS) calls
			// DEGREES_CELSIUS.toKelvins(25.0), which returns 298.15.
			return unit.toKelvins(value = sourceValue)
		}

		override fun toDegreesCelsius(value: Double): Double {
			return value - 273.15
		}

		override fun toDegreesFahrenheit(value: Double): Double {
			// For example, 273.15 K gives 491.67 - 459.67 = 32 °F.
			return value * 1.8 - 459.67
		}

		override fun toKelvins(value: Double): Double {
			return value
		}
	},

	DEGREES_CELSIUS {
		override fun convert(sourceValue: Double, unit: TemperatureUnit): Double {
			return unit.toDegreesCelsius(value = sourceValue)
		}

		override fun toDegreesCelsius(value: Double): Double {
			return value
		}

		override fun toDegreesFahrenheit(value: Double): Double {
			return value * 1.8 + 32
		}

		override fun toKelvins(value: Double): Double {
			return value + 273.15
		}
	},

	DEGREES_FAHRENHEIT {
		override fun convert(sourceValue: Double, unit: TemperatureUnit): Double {
			return unit.toDegreesFahrenheit(value = sourceValue)
		}

		override fun toDegreesCelsius(value: Double): Double {
			// Example: 212 °F gives 180 × 5/9 = 100 °C.
			return (value - 32) * (5.0 / 9.0)
		}

		override fun toDegreesFahrenheit(value: Double): Double {
			return value
		}

		override fun toKelvins(value: Double): Double {
			return (value + 459.67) * (5.0 / 9.0)
		}
	};

	/** Converts [sourceValue], given in [unit], to this unit. */
	internal abstract fun convert(
		sourceValue: Double,
		unit: TemperatureUnit,
	): Double

	/**
	 * Each toX reads its argument in the receiver's unit; a new entry needs a matching toX added
	 * here and overridden in every entry.
	 */
	internal abstract fun toDegreesCelsius(value: Double): Double

	internal abstract fun toDegreesFahrenheit(value: Double): Double

	internal abstract fun toKelvins(value: Double): Double
}
