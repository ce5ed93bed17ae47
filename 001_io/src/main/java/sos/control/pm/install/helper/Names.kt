package sos.control.pm.install.helper

/**
 * Qualifier of the package name of the kickstarter operator, whose updates get an update handler.
 */
const val DI_KICKSTARTER_OPERATOR_NAME = "sos.control.pm.install.helper.KICKSTARTER_OPERATOR_NAME"

/**
 * Qualifier of the PendingIntent the kickstarter sends when the operator app is updated.
 */
const val DI_KICKSTARTER_INTENT_APP_UPDATE = "sos.control.pm.install.helper.KICKSTARTER_INTENT_APP_UPDATE"
