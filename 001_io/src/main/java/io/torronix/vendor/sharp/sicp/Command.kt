package io.torronix.vendor.sharp.sicp

/**
 * A command of the Sharp middleware. Its text, such as "POWR0001", is what [toString] returns and
 * what SharpSicp sends.
 */
abstract class Command {

	abstract override fun toString(): String
}
