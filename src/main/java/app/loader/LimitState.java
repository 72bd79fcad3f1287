package app.loader;

public class LimitState {
    public static int limit = 0;
}
