/*
 * Meta-annotation usable only on annotation classes, carrying a nested two-level severity enum.
 */
package app.annotations

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
@s7.c_2
annotation class Lint {
    enum class Level { WARNING, ERROR }
}
