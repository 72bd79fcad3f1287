/*
 * Marks an activity or fragment whose name ScreenLifecycleTracker tags as a screen.
 */
package app.analytics

interface NamedScreen {
    val name: String
}
