/*
 * Wraps a fixed Android log tag string and writes warning or debug messages under it through
 * android.util.Log.
 */
package app.security.biometric;

public final class LogTag {

    @org.jetbrains.annotations.NotNull
    public final String value;

    public LogTag(@org.jetbrains.annotations.NotNull String value) {
        this.value = value;
    }

    public void w(@org.jetbrains.annotations.NotNull String message) {
        android.util.Log.w(value, message);
    }

    public void d(@org.jetbrains.annotations.NotNull String message) {
        android.util.Log.d(value, message);
    }
}
