/*
 * Meta-annotation for annotation classes, with a nested warning-or-error severity enum.
 */
package app.diagnostic

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Diagnostic {
    enum class Severity { WARNING, ERROR }
}
