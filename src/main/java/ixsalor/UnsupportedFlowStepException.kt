package ixsalor

/**
 * Thrown when an operation is not supported in the current PIN flow.
 */
class UnsupportedFlowStepException : RuntimeException("This step is not supported in given flow.")
