/*
 * Orders Notification2 items ascending by sortKey, and compareValues ranks a null key first.
 */
package sdk.internal

import credential.Notification2

class ItemComparator<T> : Comparator<Notification2> {
    override fun compare(item: Notification2, item2: Notification2): Int {
        return compareValues(item.sortKey, item2.sortKey)
    }
}
