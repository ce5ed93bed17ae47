/*
 * Sealed root of the action classes in this package, so a when over it can cover every subclass.
 */
package sos.platform.socket.event.action

sealed class AbstractAction
