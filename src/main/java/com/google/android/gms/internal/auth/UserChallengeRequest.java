/*
 * Parcelable request pairing a non-null name with a PendingIntent, stored in SafeParcelable fields
 * 1 (version), 2 (name) and 3 (PendingIntent). CREATOR is a UserChallengeRequestCreator that reads
 * these fields back. writeToParcel routes through dispatchWrite, which reduces a selector modulo a
 * value mixed from RandomSource3.nextInt3() and sends indices it does not match to the parent
 * dispatcher.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.loader.RandomSource3;

@SafeParcelable.Class(creator="UserChallengeRequestCreator")
public final class UserChallengeRequest
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserChallengeRequest> CREATOR = new UserChallengeRequestCreator();
    @SafeParcelable.Field(id=3)
    public final PendingIntent pendingIntent;
    @SafeParcelable.VersionField(id=1)
    public final int version;
    @SafeParcelable.Field(id=2)
    public final String name;

    @SafeParcelable.Constructor
    public UserChallengeRequest(@SafeParcelable.Param(id=1) int version, @SafeParcelable.Param(id=2) String name, @SafeParcelable.Param(id=3) PendingIntent pendingIntent) {
        // The stored version is always 1, whatever was passed in.
        this.version = 1;
        this.name = (String)Preconditions.checkNotNull(name);
        // Both the name and the PendingIntent must be non-null, otherwise construction fails here.
        this.pendingIntent = (PendingIntent)Preconditions.checkNotNull(pendingIntent);
    }

    public UserChallengeRequest(String name, PendingIntent pendingIntent) {
        this(1, name, pendingIntent);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flags are boxed into the argument array and passed on to the PendingIntent's own
        // write.
        this.dispatchWrite(831658, parcel, flags);
    }

    private Object dispatchWrite(int selector, Object... args) {
        int index = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            default: {
                return super.dispatch(index, args);
            }
            case 8946: {
                Parcel parcel = (Parcel)args[0];
                int flags = (Integer)args[1];
                // The header start and finish bracket the fields, so a reader can find the
                // object's end and skip field ids it does not know.
                int header = SafeParcelWriter.beginObjectHeader(parcel);
                SafeParcelWriter.writeInt(parcel, 1, this.version);
                SafeParcelWriter.writeString(parcel, 2, this.name, false);
                // The PendingIntent is written as a nested parcelable with the caller's flags;
                // false skips writing a null, which the constructor already excludes.
                SafeParcelWriter.writeParcelable(parcel, 3, this.pendingIntent, flags, false);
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
