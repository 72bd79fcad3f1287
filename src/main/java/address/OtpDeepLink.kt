/*
 * Opens ConfirmPhoneNumberActivity with the deep link string parsed into a Uri, but only when the
 * IpvEngine reports that a network is available.
 */
package address

import activation.InvalidNavigationStateException
import android.content.Context
import android.net.Uri
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity
import enrollment.IpvEngine
import app.loader.RandomSource
import app.loader.TextUtils2

class OtpDeepLink(private val context: Context, private val ipvEngine: IpvEngine) {
    suspend fun proceed(deeplink: String) {
        // With no network, proceed throws InvalidNavigationStateException instead of starting the
        // screen.
        if (ipvEngine.hasNetwork()) {
            ConfirmPhoneNumberActivity.start(context, Uri.parse(deeplink))
        } else throw InvalidNavigationStateException(
            TextUtils2.decode("", (RandomSource.nextKey() xor 0x4f88).toShort())
        )
    }
}
