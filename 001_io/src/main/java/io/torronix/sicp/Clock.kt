package io.torronix.sicp

interface Clock {

    /** Returns the current time in milliseconds since January 1, 1970 Greenwich time. */
    fun millis() : Long

    companion object {

        /**
         * Backed by wall-clock time, which moves if the system time is changed.
         */
        val SYSTEM : Clock = object : Clock {

            override fun millis() = System.currentTimeMillis()

        }
    }
}
