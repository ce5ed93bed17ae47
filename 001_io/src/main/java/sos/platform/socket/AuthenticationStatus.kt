package sos.platform.socket

/**
 * Authentication state, tracked separately from the connection state.
 */
enum class AuthenticationStatus {
    /**
     * No authentication has been attempted
     */
    UNAUTHENTICATED,
    /**
     * The socket is attempting to authenticate
     */
    AUTHENTICATING,
    /**
     * Authentication succeeded
     */
    AUTHENTICATED,
    /**
     * Authentication failed
     */
    AUTHENTICATION_FAILED
}
