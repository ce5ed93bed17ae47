package sos.policy.screen

import kotlinx.serialization.Serializable

/** Base for rules about this device's screen. */
@Serializable
sealed class ScreenRule
