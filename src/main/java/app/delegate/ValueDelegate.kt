/*
 * Write-only delegate that just stores each assigned value in its public value field.
 */
package app.delegate

import kotlin.reflect.KProperty

class ValueDelegate : WritableProperty<Any?, Any> {
    var value: Any? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.value = value
    }
}
