package app.capture8

/** A content resolver selection with the values for its placeholders (ResolverUtils). */
class SelectionArgs(val selection: String?, val selectionArgs: Array<String>?)
