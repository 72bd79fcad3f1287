package activation

/** The root of a signed document's tree (DocumentTree.root). */
interface DocumentSession
