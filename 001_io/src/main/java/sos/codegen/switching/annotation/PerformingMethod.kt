package sos.codegen.switching.annotation

/**
 * Marks a method performed by the first delegate whose [checkingMethodName] method answers true;
 * "/NONE" performs it on the first delegate, asking none. An empty name means the interface's only
 * [CheckingMethod]. [description] names the action in failure messages.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PerformingMethod(
    val checkingMethodName: String = "",
    val description: String = "",
)
