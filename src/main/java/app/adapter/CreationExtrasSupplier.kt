package app.adapter

import androidx.activity.ComponentActivity
import app.viewmodel3.a_2

class CreationExtrasSupplier(
    private val extrasProducer: (() -> a_2?)?,
    private val activity: ComponentActivity
) : () -> a_2 {
    /**
     * Uses the activity defaults when there is no producer or it returns null.
     */
    override fun invoke(): a_2 =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
