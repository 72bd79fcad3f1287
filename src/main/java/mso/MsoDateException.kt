/*
 * Exception whose message is always the same fixed unparseable-MSO-date text.
 */
package mso

class MsoDateException: Exception("Unable to parse MSO date")
