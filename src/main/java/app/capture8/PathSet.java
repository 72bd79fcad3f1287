package app.capture8;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * The content paths of one table that the templates provider serves under its authority: the
 * table's content URI and the MIME types of its list and single-row URIs.
 */
public final class PathSet {
    @NonNull
    public final Uri contentUri;
    @NonNull
    public final String dirType;
    @NonNull
    public final String itemType;

    public PathSet(@NonNull String authority, @NonNull String table) {
        contentUri = Uri.parse("content://" + authority + "/" + table);
        dirType = "vnd.android.cursor.dir/" + authority + "." + table;
        itemType = "vnd.android.cursor.item/" + authority + "." + table;
    }
}
