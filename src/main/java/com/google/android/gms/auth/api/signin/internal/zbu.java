/*
 * Parcelable creator that rebuilds SignInConfiguration objects and arrays of them from a Parcel.
 * createFromParcel, newArray and the public uJ all route through the private dispatcher wcx, so
 * each result depends on which case the reduced opcode selects.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.loader.RandomSource3;

public final class zbu implements Parcelable.Creator {
    // Opcodes are reduced modulo a runtime key before being dispatched.
    private Object wcx(int opcode, Object... args) {
        Parcel parcel;
        // The divisor is the constant XORed with RandomSource3.nextInt3(), so the case an opcode
        // reaches is set at run time; an unmatched remainder yields null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            default:
                return null;
            case 3532:
                parcel = (Parcel) args[0];
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String str = null;
                GoogleSignInOptions googleSignInOptions = null;
                // Reads field headers up to the end position from validateObjectHeader; a field 2
                // or 5 that never appears stays null.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = parcel.readInt();
                    // The char cast keeps the header's low 16 bits, the field id.
                    switch ((char) readHeader) {
                        case 2:
                            str = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 5:
                            googleSignInOptions = (GoogleSignInOptions) SafeParcelReader.createParcelable(parcel, readHeader, GoogleSignInOptions.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped by their length, so extra fields don't break
                            // parsing.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                // Confirms reading stopped exactly at the object's end.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new SignInConfiguration(str, googleSignInOptions);
            case 6754:
                Integer num = (Integer) args[0];
                // A negative count throws NegativeArraySizeException.
                return new SignInConfiguration[num.intValue()];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Null comes back when this opcode's remainder matches no case.
        return wcx(676660, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) wcx(548996, Integer.valueOf(i));
    }

    public Object uJ(int opcode, Object... args) {
        return wcx(opcode, args);
    }
}
