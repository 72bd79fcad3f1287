package sdk.internal

import activation.SignedContent
import attribute.model.SignedTree

/**
 * Exposes a SignedTree as SignedContent, wrapping its tree as a RootedDocument payload.
 */
class SignedContentAdapter(private val source: SignedTree) : SignedContent {
  override fun getPayload() = RootedDocument(source.tree)
  override fun getContentType() = source.contentType
  override fun getSignature() = source.signature
}
