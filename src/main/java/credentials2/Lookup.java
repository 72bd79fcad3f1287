/*
 * Closed set of lookups. MapLookup wraps a map from DocType to string values, and EmptyLookup is
 * one shared instance that carries no data. Neither variant adds methods.
 */
package credentials2;

import java.util.Map;

import app.document2.DocType;

public interface Lookup {
    final class MapLookup implements Lookup {
        @org.jetbrains.annotations.NotNull
        public final Map<DocType, String> entries;

        public MapLookup(@org.jetbrains.annotations.NotNull Map<DocType, String> entries) {
            this.entries = entries;
        }
    }

    final class EmptyLookup implements Lookup {
        @org.jetbrains.annotations.NotNull
        public static final EmptyLookup INSTANCE = new EmptyLookup();
    }
}
