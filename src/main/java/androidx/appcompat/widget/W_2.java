package androidx.appcompat.widget;

/** The outlined string concatenations that the callers name W_2.a, W_2.b and W_2.c. */
public final class W_2 {
    private W_2() {
    }

    public static String a(String first, Object second) {
        return first + second;
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }

    public static String c(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
