package attributes

/** A credential's key→value attributes: the wallet's activation.AttributeSet under the name the Real ID screens import. */
typealias AttributeSet = activation.AttributeSet
