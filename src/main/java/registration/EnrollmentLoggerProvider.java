/*
 * Builds a TopicLogger tagged "ENROLLMENT", and each call creates a new logger rather than reusing
 * one. In dispatch, remainder 1 calls it and other remainders give null.
 */
package registration;

import androidx.annotation.NonNull;

import app.log.TopicLogger;

import app.loader.RandomSource3;

public final class EnrollmentLoggerProvider {
    @NonNull
    public static TopicLogger enrollmentTag() {
        return new TopicLogger("ENROLLMENT");
    }

    // Routes an encoded opcode to the matching method.
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return enrollmentTag();
            default:
                return null;
        }
    }
}
