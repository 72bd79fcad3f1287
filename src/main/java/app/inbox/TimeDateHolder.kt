/*
 * Holds one LocalizedDateFormatter for code that needs localized dates.
 */
package app.inbox

class TimeDateHolder internal constructor(val timeDateProvider: LocalizedDateFormatter)
