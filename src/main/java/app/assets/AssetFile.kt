package app.assets

import app.annotations3.ApiWarning
import app.generation.GenerationResult
import app.text.afterLast

/**
 * An asset file saved in the app's assets directory.
 */
@ApiWarning
class AssetFile(
    /**
     * Path of this file relative to the assets' root directory.
     * E.g., `localizations/values-en/strings-en-t2.xml`.
     */
    @JvmField
    val filePath: String
) : GenerationResult() {

    /**
     * @see filePath
     */
    @Deprecated(
        message = "Migrate to filePath as it supports assets inside subfolders.",
        level = DeprecationLevel.ERROR
    )
    /**
     * ERROR level makes any new source use of this fail to compile, but the getter stays in the
     * class so already compiled callers keep linking; it returns the full relative path, not only
     * the name.
     */
    val file: String get() {
        return filePath
    }

    /**
     * Final component of [filePath], i.e. name of this file relative to its parent directory.
     * E.g., `strings-en-t2.xml`.
     */
    val fileName: String get() = filePath.afterLast('/')

}
