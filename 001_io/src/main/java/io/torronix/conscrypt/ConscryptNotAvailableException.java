package io.torronix.conscrypt;

/**
 * Cannot install the security provider.
 *
 * <p>Cannot load the provider from the {@code io.torronix.conscrypt} package or the bundled implementation.
 *
 */
public final class ConscryptNotAvailableException extends Exception {

	/**
	 * Construct an exception with a message and the underlying cause.
	 *
	 * @param message A description of the failure
	 * @param cause The underlying cause
	 */
	ConscryptNotAvailableException(String message, Throwable cause) {
		// The cause may be null, and the message then carries the failure's own text.
		super(message, cause);
	}
}
