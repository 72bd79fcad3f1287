/*
 * Copies every dependency held by the request filter state into a caller-supplied set.
 */
package sdk.internal

class DependencyCollector(val state: RequestFilterState) : (MutableSet<Persona?>) -> Unit {
  override fun invoke(set: MutableSet<Persona?>) {
    set.addAll(state.dependencies)
  }
}
