package io.torronix.vendor.panasonic.sicp.report

import io.torronix.vendor.panasonic.sicp.Reply

/**
 * Base class for report from responses to commands from display.
 *
 * @see Factory
 */
sealed class Report {

	/**
	 * Factory for making reports deserialization easier and consistent with each other.
	 */
	fun interface Factory<out T> where T : Report {

		/**
		 * Tries to parse [Report] of type [T] from [reply].
		 *
		 * @param reply The reply from which the report will be attempted to parse.
		 *
		 * @return The parsed [T] report. Implementation is responsible for handling the case when provided reply
		 * is not what is expected and also for handling erroneous cases.
		 *
		 * @throws IllegalStateException implementation can throw this exception when reply is unexpected or invalid.
		 */
		fun from(reply: Reply): T

	}

}
