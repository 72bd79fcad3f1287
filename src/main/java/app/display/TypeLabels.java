package app.display;

import android.util.SparseArray;

/**
 * The document renderer's binding variable names (com.dramevik.mobileid.documentrenderer.DataBinderMapperImpl's
 * convertBrIdToString): with no layout of its own, only "_all" is known.
 */
public final class TypeLabels {
    public static final SparseArray<String> LABELS = new SparseArray<>(1);

    static {
        LABELS.put(0, "_all");
    }
}
