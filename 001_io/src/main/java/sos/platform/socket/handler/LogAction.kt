/*
 * Logs the action's text at priority 2, only when the logger allows it.
 */
package sos.platform.socket.handler

fun logAction(handler: SocketHandler2, action: SocketHandler2.Action) {
  // 2 = verbose priority
  if (handler.logger.isLoggable(2, null)) {
    handler.logger.rawLog(2, null, null, action.toString())
  }
}
