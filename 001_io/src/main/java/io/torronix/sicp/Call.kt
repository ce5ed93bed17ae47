/*
 * Suspending unit of work that yields a Response; cloneable for repeat runs.
 */
package io.torronix.sicp

interface Call : Cloneable {

    suspend fun execute() : Response

}
