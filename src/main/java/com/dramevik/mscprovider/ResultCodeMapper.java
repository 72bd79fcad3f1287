/*
 * Translates an integer result code into another integer code through dispatch.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;

public final class ResultCodeMapper {
    public static Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 1: { // mapCode
                int code = ((Number) args[0]).intValue();
                // 1 stays 1, 2 becomes 3, 3 becomes 2, and anything else, such as 0 or 7, becomes
                // 4.
                result = (code == 1) ? 1 : (code == 2) ? 3 : (code != 3) ? 4 : 2;
                break;
            }

        }
        return result;
    }

    @NotNull
    public static final int mapCode(int code) {
        return (Integer) dispatch(65444, code);
    }
}
