/*
 * Shows a PIN prompt that, once PinManager.checkPin accepts the entered PIN, flips kiosk mode to
 * the opposite state and closes. onCreateDialog wraps the view binding in an AlertDialog, routes
 * both the keyboard action and the button to doWork, and keeps the button label in step with kiosk
 * mode. A wrong PIN shows a toast and clears the field for another try. The binding exists from
 * onCreateDialog until onDestroyView sets it to null.
 */
package io.torronix.display.theatre.unlock

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import io.torronix.display.theatre.R
import io.torronix.display.theatre.databinding.DialogEnterPinBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sos.control.kiosk.KioskManager
import sos.control.pin.PinManager

class EnterPinDialogFragment : DialogFragment() {

    private var binding: DialogEnterPinBinding? = null

    @Inject
    protected lateinit var pinManager: PinManager

    @Inject
    protected lateinit var kiosk: KioskManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so pinManager and kiosk are set before
        // onCreateDialog or doWork reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), theme)
        // Inflating through the builder's context gives the views the dialog theme passed to the
        // builder.
        val layoutInflater =
            builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                ?: throw NullPointerException(LayoutInflater::class.java.simpleName + " not found.")
        binding = DialogEnterPinBinding.inflate(layoutInflater)
        binding!!.run {
            // The label names the action a correct PIN will perform: unlock while kiosk mode is
            // on, lock while it is off. The collector lives in the fragment's lifecycleScope.
            kiosk.kioskModeEnabledFlow().onEach {
                if (it) {
                    buttonNext.setText(R.string.action_unlock)
                } else {
                    buttonNext.setText(R.string.action_lock)
                }
            }.launchIn(lifecycleScope)

            editPin.setOnEditorActionListener { _, _, _ ->
                doWork()
                true
            }
            buttonNext.setOnClickListener { doWork() }

            // Posted so the focus request runs after the view has been attached.
            editPin.post { editPin.requestFocus() }
        }

        builder.setView(binding!!.root)
        return builder.create()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun doWork() {
        val pin = binding!!.editPin.text.toString()
        lifecycleScope.launch {
            try {
                if (pinManager.checkPin(pin)) {
                    // Toggles rather than sets, so one dialog serves both directions: with kiosk
                    // mode on, this calls setKioskModeEnabled(false).
                    kiosk.setKioskModeEnabled(!kiosk.isKioskModeEnabled())
                    dismissAllowingStateLoss()
                } else {
                    // A rejected PIN is thrown as SecurityException so it shares the catch path
                    // with any SecurityException raised by checkPin or the kiosk calls.
                    throw SecurityException()
                }
            } catch (e: SecurityException) {
                Toast.makeText(requireContext(), R.string.message_wrong_pin, Toast.LENGTH_SHORT)
                    .show()
                binding!!.editPin.run {
                    setText(null)
                    requestFocus()
                }
            }
        }
    }

    companion object
}
