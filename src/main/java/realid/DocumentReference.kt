/*
 * Names a document within a flow; the capture trackers copy both names into their result events.
 */
package realid

class DocumentReference(
    val flowName: String,
    val documentName: String
)
