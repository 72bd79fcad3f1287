/*
 * Returns a new int array holding the first count entries of sequence: a count of 2 gives {1, 2},
 * and an unmatched key remainder gives null.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

public final class ArrayCopies {
    /**
     * The array is public and mutable, so changing an entry changes what later copies contain.
     */
    public static final int[] sequence = {1, 2, 3, 4};

    public static Object copyPrefix(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                int count = (int) args[0];
                // A negative count throws NegativeArraySizeException here, and a count above 4
                // makes arraycopy throw.
                int[] prefix = new int[count];
                System.arraycopy(sequence, 0, prefix, 0, count);
                return prefix;
            default:
                return null;
        }
    }

    public static int[] firstN(int count) {
        return (int[]) copyPrefix(158935, new Object[]{count});
    }
}
