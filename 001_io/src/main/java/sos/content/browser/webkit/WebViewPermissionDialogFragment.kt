/*
 * Shows a confirmation dialog for a web page's permission request and grants or denies it based on
 * the button pressed. The request is handed in through newInstance and kept only in a field, so
 * onCreate dismisses the dialog when the field is missing, as happens after the fragment is
 * recreated. onCreateDialog builds the message from the origin host and a localized list of the
 * requested resources, and onClick answers the request.
 */
package sos.content.browser.webkit

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Annotation
import android.text.SpannedString
import android.webkit.PermissionRequest

import androidx.core.text.getSpans
import androidx.fragment.app.DialogFragment

import sos.content.browser.security.R

/**
 * DialogFragment asking the user whether a web page may use the requested resources,
 * such as the microphone or the camera.
 */
@SuppressLint("ValidFragment")
class WebViewPermissionDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    companion object {

        fun newInstance(request: PermissionRequest): WebViewPermissionDialogFragment {
            // The request is set directly on the instance, not in the arguments bundle, so it does
            // not survive recreation of the fragment.
            return WebViewPermissionDialogFragment().apply { this.request = request }
        }
    }

    private lateinit var request: PermissionRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::request.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val origin = request.origin.host
        val resources = request.resources
        val requestedResources = joinToHumanString(resources)
        val message =
            getString(R.string.webview_permission_dialog_message, origin, requestedResources)

        return AlertDialog.Builder(context, theme)
            .setMessage(message)
            .setPositiveButton(R.string.webview_permission_button_allow, this)
            .setNegativeButton(R.string.webview_permission_button_block, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any other button value leaves the request unanswered, and so does dismissing the dialog
        // without clicking a button.
        if (which == DialogInterface.BUTTON_NEGATIVE) request.deny()
        else if (which == DialogInterface.BUTTON_POSITIVE) request.grant(request.resources)
    }

    /**
     * Joins the human readable names of the resources with the localized separator.
     * Every name after the first has its possessive annotation removed.
     */
    private fun joinToHumanString(resources: Array<String>): String {
        return resources
            .mapIndexed { index, resource ->
                var resourceResolved = resourceToHuman(resource)
                // Example: with audio and video requested, the microphone name is first and keeps
                // its possessive span, while the camera name loses that span and is trimmed before
                // joining.
                if (index > 0 && resourceResolved is SpannedString) {
                    val spanned = resourceResolved as SpannedString
                    val annotations = spanned.getSpans<Annotation>(
                        0,
                        spanned.length
                    )
                    annotations.firstOrNull { it.key == "type" && it.value == "possessive" }?.let {
                        val start = spanned.getSpanStart(it)
                        val end = spanned.getSpanEnd(it)
                        resourceResolved = resourceResolved.removeRange(start, end).trim()
                    }
                }
                resourceResolved
            }
            .joinToString(getString(R.string.webview_permission_separator))
    }

    /**
     * Get human readable string for the requested web resources.
     */
    private fun resourceToHuman(resource: String): CharSequence {
        // Unknown resource identifiers are returned as the raw String, which is never a
        // SpannedString, so the annotation stripping skips them.
        return when {
            resource == PermissionRequest.RESOURCE_AUDIO_CAPTURE ->
                getText(R.string.webview_resource_microphone_accusative)
            resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE ->
                getText(R.string.webview_resource_camera_accusative)
            else -> resource
        }
    }
}
