/*
 * Parses a string that holds two integers into a Pair, with the work done through an
 * operation-code dispatch.
 */
package com.dramevik.mscprovider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;

import kotlin.Pair;

public final class StringPairParser {
    @NotNull
    public static final Pair<Integer, Integer> parsePair(@NotNull String input) {
        return (Pair<Integer, Integer>) dispatch(130887, input);
    }

    public static Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 1: { // parsePair
                String input = (String) args[0];
                List parts = kotlin.text.StringsKt.split(input, new String[]{""}, false, 0);
                // Only the first two parts are used: fewer than two parts throws
                // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
                result = new Pair<>(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)));
                break;
            }

        }
        return result;
    }
}
