package codec;

/** Hook that its caller runs before a navigation and whose failures it ignores; it has nothing to load. */
public class Preloader {
    public static void load() {
    }
}
