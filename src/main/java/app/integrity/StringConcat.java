/*
 * Joins four strings in order through one StringBuilder.
 */
package app.integrity;

public final class StringConcat {
    static public String concat(String str, String str2, String str3, String str4) {
        // A null first string throws NullPointerException, while a null in a later position is
        // appended as the text null.
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }
}
