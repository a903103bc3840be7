/*
 * Builds a requested ViewModel by running the lambda of each initializer whose class matches the
 * request, passing the given extras as receiver, and throws IllegalArgumentException when no
 * initializer matches.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InitializerViewModelFactory(
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // Every matching initializer runs; the last one registered for the class wins.
        for (initializer in initializers) {
            // Classes must be exactly equal, so asking for a subclass never matches an initializer
            // registered for its parent class.
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
