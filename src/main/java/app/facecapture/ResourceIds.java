/*
 * Fixed integer resource identifiers for two themes and for the app name and time-unit strings,
 * grouped in nested classes.
 */
package app.facecapture;

public final class ResourceIds {

  public static final class Styles {
    public static final int AppBaseTheme = 2132017161;
    public static final int AppTheme = 2132017162;
  }

  public static final class Strings {
    public static final int day;
    public static final int days;
    public static final int hour;
    public static final int hours;
    public static final int minute;
    public static final int minutes;
    public static final int second;
    public static final int seconds;
    public static final int app_name = 2131951653;

    static {
        day = 2131951704;
        days = 2131951705;
        hour = 2131951820;
        hours = 2131951821;
        minute = 2131953309;
        minutes = 2131953310;
        second = 2131953408;
        seconds = 2131953409;
    }
  }
}
