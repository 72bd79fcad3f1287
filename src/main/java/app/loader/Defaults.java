package app.loader;

public class Defaults {
    public static double ratio;
    static {
        ratio = 0.0;
    }

    public static String label;

    static {
        label = "";
    }
}
