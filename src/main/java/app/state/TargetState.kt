/*
 * Pairs an initial and a target value as a TraceState.
 */
package app.state

data class TargetState<T>(val initial: T, val target: T) : TraceState
