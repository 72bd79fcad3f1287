/*
 * Declares an empty sealed class; subclasses must share its package and module.
 */
package video2

sealed class BaseOptions
