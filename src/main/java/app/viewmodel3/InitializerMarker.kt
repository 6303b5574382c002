/*
 * Marks DSL builder types so Kotlin blocks implicit use of outer receivers in nested lambdas.
 */
package app.viewmodel3

@DslMarker
annotation class InitializerMarker
