/*
 * Adapts a Cursor into a function that reads the blob stored at a given column index.
 */
package app.capture8

import android.database.Cursor

class BlobReader(private val cursor: Cursor) : (Int) -> ByteArray? {
    override fun invoke(p1: Int): ByteArray? {
        return cursor.getBlob(p1)
    }

}
