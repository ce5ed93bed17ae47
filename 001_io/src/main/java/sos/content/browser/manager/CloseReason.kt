/*
 * Reasons a browser session ends: an API call, the user, or a timeout.
 */
package sos.content.browser.manager

enum class CloseReason {

    API,
    USER,
    TIMEOUT
}
