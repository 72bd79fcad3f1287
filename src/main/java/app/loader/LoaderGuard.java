package app.loader;

/** Guard check that its callers run before a step and whose failures they ignore; it has nothing to check. */
public class LoaderGuard {
    public static void check() {
    }
}
