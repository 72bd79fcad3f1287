package dsl

/**
 * Marks the declarations of the contract description DSL.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ContractDslMarker
