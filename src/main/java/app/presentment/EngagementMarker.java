/*
 * Marker interface with no members.
 */
package app.presentment;

public interface EngagementMarker {
}
