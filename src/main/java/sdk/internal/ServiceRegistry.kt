/*
 * SlotStore backed by an insertion-ordered map from names to Exportable arrays, answering lookups
 * by name.
 */
package sdk.internal

import activation.Exportable
import activation.SlotStore

class ServiceRegistry(entries: LinkedHashMap<String, Array<Exportable>>) : SlotStore {

    val entries: Map<String, Array<Exportable>> = entries

    override val all: Map<String, Array<Exportable>>
        get() = HashMap(entries)

    override fun lookup(name: String): Array<Exportable>? = entries[name]
}
