/*
 * Collects ViewModel initializers in call order and wraps them into an
 * InitializerViewModelFactory. The factory keeps the last match, so a class added twice uses its
 * later initializer.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {
    private val initializerList = mutableListOf<InitializerEntry>()

    fun <VM : ViewModel> addInitializer(
        clazz: KClass<VM>,
        initializer: CreationExtras.() -> VM
    ) {
        initializerList += InitializerEntry(clazz.java, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        return InitializerViewModelFactory(*initializerList.toTypedArray())
    }
}
