/*
 * Names an event type; its name is used as the broadcast action.
 */
package broadcast

interface EventType {
    val name: String
}
