/*
 * Parcelable request holding a non-null name and byte payload, written in the SafeParcelable
 * layout as fields 1 (version), 2 (name) and 3 (payload). CREATOR rebuilds instances through
 * SendDataRequestCreator. writeToParcel routes through dispatchWrite, which reduces a selector
 * modulo a value mixed from RandomSource3.nextInt3() and defers indices it does not match to the
 * parent dispatcher.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.loader.RandomSource3;

@SafeParcelable.Class(creator = "SendDataRequestCreator")
public final class SendDataRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SendDataRequest> CREATOR;
    @SafeParcelable.Field(id = 2)
    public final String name;
    @SafeParcelable.Field(id = 3)
    public final byte[] payload;
    @SafeParcelable.VersionField(id = 1)
    public final int version;

    static {
        CREATOR = new SendDataRequestCreator();
    }

    @SafeParcelable.Constructor
    public SendDataRequest(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) byte[] payload) {
        // The stored version is always 1, whatever was passed in.
        this.version = 1;
        // A null name or payload is rejected here, so both fields are always set once construction
        // succeeds.
        this.name = Preconditions.checkNotNull(name);
        this.payload = (byte[]) Preconditions.checkNotNull(payload);
    }

    public SendDataRequest(String name, byte[] payload) {
        this(1, name, payload);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        dispatchWrite(139832, out, Integer.valueOf(flags));
    }

    private Object dispatchWrite(int selector, Object... args) {
        int index = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            default: {
                return super.dispatch(index, args);
            }
            case 8946: {
                Parcel parcel = (Parcel)args[0];
                ((Integer)args[1]).intValue();
                // beginObjectHeader reserves a length slot and returns its position, and
                // finishObjectHeader later fills in the written size, so readers can skip the
                // whole object.
                int header = SafeParcelWriter.beginObjectHeader(parcel);
                SafeParcelWriter.writeInt(parcel, 1, this.version);
                // The false flag means a null would be omitted rather than written, which cannot
                // happen here because the constructor rejects null.
                SafeParcelWriter.writeString(parcel, 2, this.name, false);
                SafeParcelWriter.writeByteArray(parcel, 3, this.payload, false);
                SafeParcelWriter.finishObjectHeader(parcel, header);
                return null;
            }

        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchWrite(selector, args);
    }
}
