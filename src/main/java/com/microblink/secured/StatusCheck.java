/*
 * Wraps an integer status code; the single working branch of runCheck reports whether that code
 * equals 201, and isOk and invoke both reach it through an operation code.
 */
package com.microblink.secured;

import app.loader.RandomSource3;

public final class StatusCheck {

    public final int status;

    public StatusCheck(int status) {
        this.status = status;
    }

    private Object runCheck(int op, Object... args) {
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                return status == 201;
            }
            default:
                return null;
        }
    }

    public final boolean isOk() {
        return (boolean) runCheck(177632);
    }

    public Object invoke(int op, Object... args) {
        return this.runCheck(op, args);
    }
}
