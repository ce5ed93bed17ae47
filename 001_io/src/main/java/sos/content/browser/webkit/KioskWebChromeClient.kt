package sos.content.browser.webkit

import android.webkit.PermissionRequest

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import sos.extra.webview.compat.WebChromeClientCompat

import timber.log.Timber

/**
 * WebChromeClient responsible to ask for special permissions, such as microphone usage by web pages
 */
class KioskWebChromeClient(private val fragmentManager: FragmentManager) : WebChromeClientCompat() {

    /**
     * Handles browser permission requests made by content on the page.
     *
     * If no origin is included, the permission is directly passed to the [PermissionRequest],
     * otherwise it is forwarded to the user with a confirmation dialog.
     *
     * @param request the permission request made by the client
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        val origin = request.origin
        val resources = request.resources

        Timber.d("Permission request from origin $origin:\n${resources.joinToString("\n")}")

        // Requests with no origin are granted without asking; all others wait for the user's
        // choice in the dialog.
        if (origin == null) request.grant(resources) else showPermissionDialog(request)
    }

    /**
     * If the page withdraws the request, the open dialog is closed so no answer is given to a
     * withdrawn request.
     */
    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        dismissPermissionDialog()
    }

    private fun showPermissionDialog(request: PermissionRequest) {
        dismissPermissionDialog() // Will avoid having two dialogs opened at the same time.
        val dialog = WebViewPermissionDialogFragment.newInstance(request)
        // This tag must match the one dismissPermissionDialog looks up.
        dialog.show(fragmentManager, "WebViewPermissionDialogFragment")
    }

    private fun dismissPermissionDialog() {
        val dialog =
            fragmentManager.findFragmentByTag("WebViewPermissionDialogFragment") as? DialogFragment
        dialog?.dismiss()
    }
}
