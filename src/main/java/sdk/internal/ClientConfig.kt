/*
 * Presents a ClaimIndex as an AttributeSet. Lookups and the full map come straight from the index.
 * filter narrows the signed tree to the selected keys and wraps the result in a new ClientConfig.
 */
package sdk.internal

import activation.AttributeSet
import activation.SignedContent
import attribute.model.ClaimIndex
import attribute.model.SignedTreeFilter

class ClientConfig(private val config: ClaimIndex) : AttributeSet {
    override fun lookup(s: String): String? {
        return config.getClaim(s)
    }

    override fun toMap(): Map<String, String> {
        return config.getClaims()
    }

    override fun filter(selection: AttributeSet.Selection): AttributeSet {
        // The filtered tree becomes a new index, and the original config is left unchanged.
        val filteredTree = SignedTreeFilter().filterSignedTree(config.signedTree, selection.keys)
        return ClientConfig(ClaimIndex(filteredTree))
    }

    override val descriptor: SignedContent
        get() = SignedContentAdapter(config.signedTree)
}
