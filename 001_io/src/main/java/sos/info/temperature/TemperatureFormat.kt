package sos.info.temperature

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Number formats of Temperature.toString, in the ROOT locale so the text never depends on the device.

/** Exactly [decimals] decimals, e.g. 42.5 with 2 gives "42.50". */
internal fun formatToExactDecimals(value: Double, decimals: Int): String =
	BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString()

/** At most [decimals] decimals, trailing zeros dropped, e.g. 0.25 with 7 gives "0.25". */
internal fun formatUpToDecimals(value: Double, decimals: Int): String =
	BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** Scientific notation with up to 2 decimals, e.g. 1.234E-7. */
internal fun formatScientific(value: Double): String =
	DecimalFormat("0.##E0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value)
