/*
 * Confirmation dialog whose positive action wipes data through the view model it shares with its
 * parent fragment, and reports whether the wipe succeeded.
 */
package io.torronix.display.theatre.develop

import android.widget.Toast
import androidx.fragment.app.viewModels
import io.torronix.display.theatre.R

class FactoryResetDialogFragment : AbstractConfirmationDialogFragment(R.string.action_factory_reset) {
    private val viewModel: DeveloperOptionsViewModel by viewModels({requireParentFragment()})

    /**
     * Returns true once wipeData completes; a RuntimeException is shown in a long toast and false
     * is returned instead.
     */
    override suspend fun onPositiveAction(): Boolean =
            try {
                viewModel.factoryReset.wipeData()
                true
            } catch (e: RuntimeException) {
                Toast.makeText(requireContext(), "$e", Toast.LENGTH_LONG).show()
                false
            }
}
