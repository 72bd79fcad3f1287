package app.loader;

/** Shared counter of {@link FileFormat}'s limit checks. */
public class Flags {
    public static int flag;
}
