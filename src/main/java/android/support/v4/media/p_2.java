package android.support.v4.media;

/** Joins three strings (the form the license code builds its messages and paths with). */
public final class p_2 {
    private p_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
