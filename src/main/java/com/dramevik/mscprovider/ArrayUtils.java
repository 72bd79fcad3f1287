/*
 * Checks that no element of an array is null, with the check reached through an operation-code
 * dispatch method.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;

public final class ArrayUtils {
    public static Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 1: { // noneNull
                Object[] values = (Object[]) args[0];
                boolean noneNull = true;
                // The loop stops at the first null; an empty array gives true because the loop
                // body never runs.
                for (Object obj : values) {
                    if (obj == null) {
                        noneNull = false;
                        break;
                    }
                }
                result = noneNull;
                break;
            }

        }
        return result;
    }

    public static final boolean noneNull(@NotNull Object... values) {
        // The array is wrapped in another Object[] so that dispatch sees it whole as args[0] and
        // not spread across args.
        return (boolean) dispatch(383310, new Object[]{values});
    }
}
