// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package annotation;

/** Marks an int that holds a scan overlay's style resource (ScanLineOverlayController's style). */
public @interface StyleResource {
}
