/*
 * Recognises data element names made of age_over_ followed by exactly two digits, and reads the
 * number at the end of a name. isAgeOverKey tests a name against the shared compiled pattern.
 * parseAgeYears goes through a selector-based helper that parses the text after the last
 * underscore.
 */
package app.presentment;

import app.loader.RandomSource3;

public final class AgeOverUtils {
    @org.jetbrains.annotations.NotNull
    public static final kotlin.text.Regex AGE_OVER_PATTERN;
    static {
        // The pattern is anchored at both ends, so age_over_18 matches but age_over_180 and
        // xage_over_18 do not.
        AGE_OVER_PATTERN = new kotlin.text.Regex("^age_over_\\d{2}$");
    }

    private final Object parseAgeYearsImpl(int _method, Object... args)
    {
        // A case runs only when the selector's remainder, modulo the value combined from the
        // constant and RandomSource3.nextInt3(), equals its label; any other remainder returns
        // null.
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                int year = 0;
                String s = (String)args[0];
                String name1 = s;
                try {
                    // This takes everything after the last underscore, so age_over_21 gives 21.
                    // With no underscore, lastIndexOf returns -1 and the whole string is parsed.
                    String substring = name1.substring(name1.lastIndexOf("_") + 1, name1.length());
                    year = Integer.parseInt(substring);
                } catch (Exception e2) {
                    year = -1;
                }
                return year;
            }
        }
        return null;

    }

    public final boolean isAgeOverKey(String name) {
        return AGE_OVER_PATTERN.matches(name);
    }

    public final int parseAgeYears(String name) {
        return (Integer) parseAgeYearsImpl(
                822713,
                name
        );
    }

    public Object dispatch(int _method, Object... args) {
        return parseAgeYearsImpl(
                _method,
                args);
    }

}
