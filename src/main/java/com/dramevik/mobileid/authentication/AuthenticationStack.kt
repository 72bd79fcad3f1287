package com.dramevik.mobileid.authentication

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedList
import kotlinx.parcelize.Parcelize

/**
 * Holds the methods still to be passed, with the current one at the head.
 */
internal sealed class AuthenticationStack(
    val methods: LinkedList<AuthenticationState.AuthenticationMethod>
) : Parcelable {
    /**
     * Pin is always first and Face second. Each instance starts with both.
     */
    @Parcelize
    class AuthenticationStackParcel : AuthenticationStack(
        LinkedList(
            listOf(
                AuthenticationState.AuthenticationMethod.PinMethod,
                AuthenticationState.AuthenticationMethod.FaceMethod
            )
        )
    ) {
        // Written by hand, as the parcelize compiler plugin would: the stack always starts anew.
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        companion object CREATOR : Parcelable.Creator<AuthenticationStackParcel> {
            override fun createFromParcel(source: Parcel) = AuthenticationStackParcel()

            override fun newArray(size: Int) = arrayOfNulls<AuthenticationStackParcel>(size)
        }
    }
}
