/*
 * Maps a coded SDK exception to the FailureReason reported to the app, reached through an
 * operation-code dispatch method.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

import app.document3.FailureReason;

import app.loader.RandomSource3;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorMapper {
    public static Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            // The checks run in order and the first matching type wins, so an error matching
            // several types gets the earliest branch's reason; six different types all map to
            // CONNECTION_ISSUE.
            case 1: { // toFailureReason
                CodedException2 error = (CodedException2) args[0];
                if (error instanceof ErrorWithCodeException) {
                    result = FailureReason.INVALID_SESSION;
                } else if (error instanceof AuthenticationException) {
                    result = FailureReason.AUTHENTICATION;
                } else if (error instanceof NoInternetException || error instanceof ErrorCode2001Exception
                        || error instanceof PrimaryMode || error instanceof FirstVariant || error instanceof SecondVariant
                        || error instanceof ErrorCode3800Exception) {
                    result = FailureReason.CONNECTION_ISSUE;
                } else if (error instanceof CodedException) {
                    result = FailureReason.UNKNOWN;
                } else if (error instanceof ErrorCode1002Exception || error instanceof CaptureException) {
                    result = FailureReason.BAD_CAPTURE;
                } else if (error instanceof SdkException1006) {
                    result = FailureReason.INVALID_LICENSE;
                } else {
                    // A type that matches no branch throws NoWhenBranchMatchedException and does
                    // not yield a default reason.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }

        }
        return result;
    }

    @NotNull
    public static final FailureReason toFailureReason(@NotNull CodedException2 error) {
        return (FailureReason) dispatch(261773, error);
    }
}
