package app.loader;

public class ScaleDefaults {
    public static double scale = 0.0;
}
