/*
 * Base type for runtime exceptions that report an application setup failure.
 */
package io.torronix.display.app

abstract class ApplicationSetupException(message: String) : RuntimeException(message)
