/*
 * Groups a collection of DataElementModel entries under one namespace string.
 */
package app.engagement.model

data class NamespaceModel(val namespace: String, val dataElementModel: Collection<DataElementModel>)
