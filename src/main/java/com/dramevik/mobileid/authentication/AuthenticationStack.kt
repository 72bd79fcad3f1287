/*
 * Holds the queue of unlock methods one authentication session walks through. The parcelable stack
 * below starts with PIN, followed by face.
 */
package com.dramevik.mobileid.authentication

import android.os.Parcelable
import java.util.LinkedList
import kotlinx.parcelize.Parcelize

internal sealed class AuthenticationStack(
    val methods: LinkedList<AuthenticationState.AuthenticationMethod>
) : Parcelable {
    /**
     * Head first: the view model peeks at PinMethod to show it and polls it away before moving on
     * to FaceMethod.
     */
    @Parcelize
    class AuthenticationStackParcel : AuthenticationStack(
        LinkedList(
            listOf(
                AuthenticationState.AuthenticationMethod.PinMethod,
                AuthenticationState.AuthenticationMethod.FaceMethod
            )
        )
    )
}
