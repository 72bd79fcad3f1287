/*
 * Adapts a SignedTree to SignedContent and wraps its tree in a new RootedDocument on each payload
 * read.
 */
package sdk.internal

import activation.SignedContent
import attribute.model.SignedTree

class SignedContentAdapter(private val source: SignedTree) : SignedContent {
  override val payload get() = RootedDocument(source.tree)
  override val contentType get() = source.contentType
  override val signature get() = source.signature
}
