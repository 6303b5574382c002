/*
 * Supplies CreationExtras from the given producer. It falls back to the activity's defaults when
 * the producer is null or returns null.
 */
package client.comm.baoding.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
