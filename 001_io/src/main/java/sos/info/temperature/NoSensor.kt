package sos.info.temperature

/** Thrown where a temperature sensor is absent or can't be read. */
class NoSensor(message: String = "No temperature sensor.") : Exception(message)
