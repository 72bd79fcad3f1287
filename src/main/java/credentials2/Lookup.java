package credentials2;

import java.util.Map;

import app.document2.DocType;

/**
 * Either a map from document type to string or the shared empty instance.
 */
public interface Lookup {
    final class MapLookup implements Lookup {
        @tp.l_2
        public final Map<DocType, String> entries;

        public MapLookup(@tp.l_2 Map<DocType, String> entries) {
            this.entries = entries;
        }
    }

    /**
     * Stateless, so the single INSTANCE serves every use.
     */
    final class EmptyLookup implements Lookup {
        @tp.l_2
        public static final EmptyLookup INSTANCE = new EmptyLookup();
    }
}
