/*
 * Binder interface for sign-in callbacks: three methods deliver a Status, one with a
 * GoogleSignInAccount, and uJ takes opcode-dispatched calls.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface zbr extends IInterface {
    Object uJ(int opcode, Object... args);

    void zbb(Status status);

    void zbc(Status status);

    void zbd(GoogleSignInAccount account, Status status);
}
