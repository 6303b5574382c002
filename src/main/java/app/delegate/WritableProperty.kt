/*
 * Adds a setValue with Kotlin's delegate signature to the PropertyBase marker.
 */
package app.delegate

import kotlin.reflect.KProperty

interface WritableProperty<T, V> : PropertyBase<T, V> {
    fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
