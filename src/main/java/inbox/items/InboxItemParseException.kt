/*
 * Thrown by InboxItem.parse when a result has no inbox item id.
 */
package inbox.items

class InboxItemParseException(message: String) : Exception(message)
