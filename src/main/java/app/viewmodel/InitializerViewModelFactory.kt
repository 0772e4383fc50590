/*
 * Builds view models by matching the requested class against the given initializers and running
 * the matching initializer with the supplied CreationExtras. Only the two-argument create works;
 * the single-argument create always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * Serves as a utility factory to generate view model that use different "ViewModelInitializer"s.
 */
public class InitializerViewModelFactory internal constructor(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Every initializer is checked, so if several share a class the last one wins.
        initializers.forEach {
            if (it.clazz == modelClass) {
                viewModel = it.initializer.invoke(extras)
            }
        }

        // With no match viewModel stays null, so the safe cast yields null and
        // IllegalArgumentException is thrown.
        return viewModel as? T ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  " +
                "This Factory requires `CreationExtras` to be passed " +
                "into `create` method."
        )
}
