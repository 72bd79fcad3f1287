// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.secured;

/**
 * The native engine library's type, which NativeLibraryInfo.getLibraryInfo() reports with its
 * version (AnalyticsTracker3) and the licence ping sends by name. The engine that would name one is
 * not here, so no type is listed.
 */
public enum RepositoryDefinition {
}
