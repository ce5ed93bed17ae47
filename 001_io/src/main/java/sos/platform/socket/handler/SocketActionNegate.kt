/*
 * Returns the logical inverse of the flag, e.g. true gives false.
 */
package sos.platform.socket.handler

fun socketActionNegate(value: Boolean): Boolean {
    return !value
}
