package app.loader;

/** The view that {@link FileFormat#isUnset()} asks for; none is set until one is bound. */
public class ViewBinder {
    public static Object outputView;
}
