/*
 * Contract for an event that carries a Parcelable payload and its type.
 */
package broadcast

import android.os.Parcelable

interface BroadcastEvent<T : Parcelable> {
    fun getPayload(): T
    val type: EventType
}
