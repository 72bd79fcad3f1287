/*
 * Nests an ordered list of NamespaceModel groups under one docType.
 */
package app.engagement.model

data class ResponseModel(val docType: String, val itemList: List<NamespaceModel>)
