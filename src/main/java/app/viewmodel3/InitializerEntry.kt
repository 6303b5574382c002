/*
 * Pairs a ViewModel class with the lambda that builds it from CreationExtras.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel

class InitializerEntry(
    val viewModelClass: Class<*>,
    val initializer: (CreationExtras) -> ViewModel
)
