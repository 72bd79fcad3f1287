/*
 * Global mutable switch. As a static boolean it is false until set, and it is read and written
 * without synchronization.
 */
package app.presentment;

public final class DebugFlags {
    public static boolean enabled;
}
