/*
 * Shows the factory reset button only when dangerous actions are allowed and the view model
 * reports that data can be wiped, and otherwise hides it.
 */
package io.torronix.display.theatre.develop

import android.view.View

import io.torronix.display.theatre.databinding.DialogDeveloperOptionsBinding

internal class FactoryResetVisibilityUpdater(
        private val binding: DialogDeveloperOptionsBinding,
        private val allowDangerous: Boolean,
        private val fragment: DeveloperOptionsFragment
) {
    suspend fun update() {
        val view = binding.buttonFactoryReset
        // When dangerous actions are not allowed, canWipeData is never queried.
        if (allowDangerous) {
            val canWipe = fragment.viewModel.factoryReset.canWipeData()
            view.visibility = if (canWipe) View.VISIBLE else View.GONE
        } else {
            view.visibility = View.GONE
        }
    }
}
