/*
 * Builds a ViewModel by scanning every registered InitializerEntry for one whose class equals the
 * requested class exactly. Subclasses never match. The loop runs to the end, so a later entry for
 * the same class overrides an earlier one.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    private vararg val initializers: InitializerEntry
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // the last initializer registered for the class wins
        for (entry in initializers) {
            if (entry.viewModelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = entry.initializer.invoke(extras) as? T
            }
        }
        // Reached with null when no entry matched the requested class, which throws instead of
        // returning.
        return viewModel ?: throw IllegalArgumentException("No initializer set for " +
                "given class ${modelClass.name}")
    }
}
