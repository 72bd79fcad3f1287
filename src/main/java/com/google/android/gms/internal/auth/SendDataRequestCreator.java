package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.loader.RandomSource3;

public final class SendDataRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.dispatchParcel(171814, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[])this.dispatchParcel(586392, size);
    }

    private Object dispatchParcel(int selector, Object... args) {
        Object object;
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            case 3532: {
                Parcel parcel = (Parcel)args[0];
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String string = null;
                byte[] byArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header hold the field id.
                    switch ((char)header) {
                        case '\u0003': {
                            byArray = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            string = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0001': {
                            version = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                object = new SendDataRequest(version, string, byArray);
                return object;
            }
            case 6754: {
                int size = (Integer)args[0];
                object = new SendDataRequest[size];
            }
        }
        return object;
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchParcel(selector, args);
    }
}
