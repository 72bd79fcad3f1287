/*
 * An inline function with an empty body; calling it does nothing.
 */
package app.concurrent

inline fun noOp() {}
