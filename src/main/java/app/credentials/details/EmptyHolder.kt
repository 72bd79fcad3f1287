/*
 * Declares a class with no members, constructor parameters or state.
 */
package app.credentials.details

class EmptyHolder
