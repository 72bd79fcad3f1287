/*
 * Pairs a selection string with its argument array.
 */
package app.capture8;

import androidx.annotation.NonNull;
import java.util.Arrays;

public final class SelectionQuery {

    @NonNull
    public final String[] selectionArgs;

    @NonNull
    public final String selection;

    public SelectionQuery(@NonNull String selection, @NonNull String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    @NonNull
    public final String toString() {
        // For example, selection "id=?" with args ["7"] prints Query(selection='id=?', args=[7]).
        return "Query(selection='" + this.selection + "', args=" + Arrays.toString(this.selectionArgs) + ')';
    }
}
