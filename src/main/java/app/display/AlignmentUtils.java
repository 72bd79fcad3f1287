/*
 * Maps alignment codes 1, 2 and 3 to an Android gravity value or to an alignment name. Both public
 * helpers route through dispatchAlignment, whose opcode picks a branch by its remainder modulo a
 * value mixed with RandomSource3.nextInt3().
 */
package app.display;

import app.loader.RandomSource3;

public abstract class AlignmentUtils {

    public static int gravityFor(int code) {
        return (Integer) dispatchAlignment(514197, code);
    }

    public static String alignmentName(int code) {
        return (String) dispatchAlignment(570290, code);
    }

    public static Object dispatchAlignment(int opcode, Object... args) {
        Object result;
        switch(opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                int code = (Integer) args[0];
                // 8388611 is Gravity.START, 1 is CENTER_HORIZONTAL, 5 is RIGHT
                int gravity = 1;
                // Code 2 keeps the starting value 1, while codes 1 and 3 overwrite it.
                if (code == 1) {
                    gravity = 8388611;
                } else if (code != 2) {
                    if (code != 3) {
                        // Any code other than 1, 2 or 3 throws null, which raises a
                        // NullPointerException.
                        throw null;
                    }
                    gravity = 5;
                }
                result = gravity;
                break;
            }
            case 1: {
                int code = (Integer) args[0];
                if (code == 1) {
                    // Code 1 gets an empty name and code 2 "center", in the same order as the
                    // gravity branch.
                    result = "";
                    break;
                }
                if (code == 2) {
                    result = "center";
                    break;
                }
                if (code != 3) {
                    throw null;
                }
                result = "right";
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
