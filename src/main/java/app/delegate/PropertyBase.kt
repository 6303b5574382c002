/*
 * Empty generic marker interface that WritableProperty extends with its setter.
 */
package app.delegate

interface PropertyBase<T, V>
