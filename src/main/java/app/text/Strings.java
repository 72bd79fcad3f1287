/*
 * Joins two strings; concat routes through dispatch with a fixed code whose branch is chosen by
 * that code modulo a value mixed from RandomSource3.nextInt3().
 */
package app.text;

import app.loader.RandomSource3;

public final class Strings {
    public static Object dispatch(int op, Object... args) {
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                String a = (String) args[0];
                String b = (String) args[1];
                return new StringBuilder(a).append(b).toString();
            default:
                return null;
        }
    }

    public static String concat(String a, String b) {
        return (String) dispatch(701176, a, b);
    }
}
