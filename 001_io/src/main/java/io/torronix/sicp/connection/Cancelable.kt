/*
 * Single-method contract for anything that can abort its in-flight work.
 */
package io.torronix.sicp.connection

interface Cancelable {
    fun cancel()
}
