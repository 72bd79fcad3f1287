package app.location

/**
 * Location of an element in source.
 *
 * @property lineNumber line number of the element
 * @property offset offset of the element
 * @property length length of the element
 * @property sourceFile source file, if known
 * @property packageHash hash of the package
 */
@ToolingApi
data class SourceLocation(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    val packageHash: Int,
) {
    /**
     * Reads the same field as packageHash; no separate line count is stored, so changing
     * packageHash changes this value.
     */
    val lineCount: Int get() = packageHash
}
