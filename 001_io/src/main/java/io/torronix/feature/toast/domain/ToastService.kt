package io.torronix.feature.toast.domain

/**
 * Shows long and short toast messages.
 */
interface ToastService {

	fun showLongToast(message: String)

	fun showShortToast(message: String)

}
