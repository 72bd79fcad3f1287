package app.loader;

/** Shared counter of {@link FileFormat}'s limit checks. */
public class HashStore {
    public static int threshold;
}
