package app.loader;

/** Hook that its caller fires before a navigation and whose failures it ignores; it has nothing to do. */
public class LaunchHook {
    public static void fire() {
    }
}
