/*
 * Memberless marker supertype that most listener interfaces in this package extend.
 */
package app.credential

interface CallbackBase
