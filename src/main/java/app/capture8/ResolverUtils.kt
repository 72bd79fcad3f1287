/*
 * Adapts ContentResolver calls to take a SelectionArgs, and adds Cursor helpers that read columns
 * by name, failing when one is absent.
 */
package app.capture8

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

fun ContentResolver.update(uri: Uri, values: ContentValues, args: SelectionArgs) =
    update(uri, values, args.selection, args.selectionArgs)

fun ContentResolver.delete(uri: Uri, args: SelectionArgs): Int =
    delete(uri, args.selection, args.selectionArgs)

/**
 * getColumnIndex gives -1 for an unknown name; that throws a RuntimeException naming the column
 * and current row.
 */
fun <A> Cursor.mapColumnIndex(name: String, transform: (Int) -> A): A =
    getColumnIndex(name)
        .let { idx -> if (idx > -1) transform(idx) else throw RuntimeException("missing $name for ${this.position}") }

fun Cursor.getStringColumn(name: String): String =
    mapColumnIndex(name) { idx -> getString(idx) }

internal fun <A> Cursor.mapColumnName(name: String, transform: (String) -> A): A =
    transform(getStringColumn(name))

fun ContentResolver.query(uri: Uri, args: SelectionArgs) =
    query(uri, null, args.selection, args.selectionArgs, null)

/**
 * Null cursor means false; otherwise use closes it after checking for any row.
 */
fun ContentResolver.exists(uri: Uri, args: SelectionArgs): Boolean =
    query(uri, args)
        ?.use { it.count != 0 }
        ?: false
