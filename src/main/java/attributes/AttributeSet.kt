package attributes

/** A credential's key→value attributes: the wallet's activation.AttributeSet2 under the name the Real ID screens import. */
typealias AttributeSet = activation.AttributeSet2
