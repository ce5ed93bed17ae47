package io.torronix.android.control.pin

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

object SosPinGenerator {

    /**
     * SecureRandom makes the drawn digits hard to predict.
     */
    private val random = SecureRandom().asKotlinRandom()

    private val alphabet = '0'..'9'

    /**
     * Generates a numeric PIN with fixed length consisting of digits from 0 to 9.
     * Uses [alphabet] and [random] instances.
     */
    fun generateNonZeroPin(length: Int = 4): String {
        val zeroString = "0".repeat(length)
        var result = zeroString

        // Redraws while every digit is '0'. For length 4 that happens 1 time in 10,000. With
        // length 0 both strings are empty, so the loop never exits.
        while (result == zeroString) {
            var idx = 0
            val sb = StringBuilder(length)
            while (idx < length) {
                sb.append((alphabet).random(random))
                idx++
            }
            result = sb.toString()
        }

        return result
    }
}
