package io.torronix.display.theatre.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Makes the view models the component binds, each from its provider; a class the map doesn't hold
 * is refused.
 */
class DaggerViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModels[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")).get() as T
}
