/*
 * Declares an unchecked exception type with no message or cause.
 */
package app.privacy.context

class ConfigurationException : RuntimeException()
