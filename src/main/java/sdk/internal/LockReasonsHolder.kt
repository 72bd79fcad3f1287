/*
 * Wraps a KeyValueStore, exposed to Java as a field named registry.
 */
package sdk.internal

import storage.KeyValueStore

class LockReasonsHolder(@JvmField val registry: KeyValueStore)
