package app.display;

import java.util.HashMap;

/**
 * The document renderer's data binding layout tags (com.dramevik.mobileid.documentrenderer.DataBinderMapperImpl's
 * getLayoutId): the module binds no layout of its own, so no tag is known.
 */
public final class MapCache {
    public static final HashMap<String, Integer> CACHE = new HashMap<>(0);
}
