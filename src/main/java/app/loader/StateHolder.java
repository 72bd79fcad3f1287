package app.loader;

/** Shared counter of {@link FileFormat}'s limit checks. */
public class StateHolder {
    public static int count;
}
