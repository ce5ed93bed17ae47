/*
 * Writes the item picked in a spinner into one developer option, rebuilding the view model's
 * options with that value replaced.
 */
package io.torronix.display.theatre.develop

import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.lifecycleScope

import io.torronix.display.theatre.view.TypedListAdapter

import kotlinx.coroutines.launch

import sos.dev.options.DeveloperOption

class DeveloperOptionSpinnerListener<T : Any>(
        private val adapter: TypedListAdapter<T>,
        private val fragment: DeveloperOptionsFragment,
        private val option: DeveloperOption<T>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The item view may be null, and then no pending input is cancelled.
        view?.cancelPendingInputEvents()
        val value = adapter.getItem(position)
        // Runs in the fragment's lifecycle scope because the update suspends, so it is cancelled
        // if that scope ends first.
        fragment.lifecycleScope.launch {
            fragment.viewModel.updateDeveloperOptions {
                it.newBuilder().with(option, value).build()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // ignore
    }
}
