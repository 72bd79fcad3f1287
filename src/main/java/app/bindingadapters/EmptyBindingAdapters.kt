/*
 * An empty class in the binding adapters package, with no members.
 */
package app.bindingadapters

class EmptyBindingAdapters
