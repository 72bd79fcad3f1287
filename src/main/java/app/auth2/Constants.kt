/*
 * An empty class with no members, state or constructor logic.
 */
package app.auth2

class Constants
