package com.dramevik.mscprovider;

public final class NoInternetException2 extends CodedException2 {
    public NoInternetException2() {
        super("User is not connected with internet", 2000, null);
    }
}
