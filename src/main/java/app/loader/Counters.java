package app.loader;

/** Shared counter of {@link FileFormat}'s limit checks. */
public class Counters {
    public static int count;
}
