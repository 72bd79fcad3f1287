package app.credential2

/** A data group of a credential: its format name and its encoded content. */
class NamedContent(val name: String, val content: ByteArray)
