/*
 * Supplies a new AndroidViewModelFactory, bound to the owner activity's application, on every
 * invocation.
 */
package app.adapter

import androidx.lifecycle.ViewModelProvider

class FactorySupplier(
    private val owner: BaseActivity<*, *>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory(owner.application)
}
