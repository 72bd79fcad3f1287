/*
 * Shows an error screen with an illustration, a title, a description and one exit button, building
 * on ErrorInfoActivity. Each text is fetched by loading a class and a one-int-argument method by
 * names decoded at run time, then invoking that method on this activity with a string resource id.
 * The exit button schedules the welcome screen to start again and then ends the whole process.
 */
package com.dramevik.mobileid.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.view.DynamicInfoButtonsView
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.ui.welcome.WelcomeActivity
import java.lang.reflect.InvocationTargetException
import app.loader.PairKeyDecoder
import app.loader.RandomSource3
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.SingleKeyDecoder
import app.loader.SlotTable
import app.loader.SplitKeyDecoder
import app.loader.StringDecoder

class CacheMigrationErrorActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The illustration is passed as the enum's underlying value, not the enum itself.
        setIllustration(ErrorInfoActivity.Illustration.MAN.value)

        // Each text is read through a string getter whose class and method names are stored encoded.
        val headerSeed = RandomSource3.seed()
        val headerSalt = RandomSource3.seed()
        // Both key expressions reduce to plain xor: 0xffffe487 is the bitwise complement of
        // (-7033).inv(), so the first key equals headerSeed xor 0xffffe487. Class.forName throws
        // ClassNotFoundException if the decoded name matches no class.
        val headerOwner = Class.forName(
            PairKeyDecoder.decode(
                "",
                ((headerSeed or 0xffffe487.toInt()) and (headerSeed.inv() or (-7033).inv())).toShort(),
                (((-10614).inv() and headerSalt) or (headerSalt.inv() and 0x2975.inv())).toShort()
            )
        )
        // getMethod finds only public methods taking a single primitive int, and throws
        // NoSuchMethodException otherwise.
        val headerGetter = headerOwner.getMethod(
            StringDecoder.decodeShifted("", (SeedSource.seed() xor 0xffffb6a4.toInt()).toShort()),
            Int::class.javaPrimitiveType
        )
        // Unwrapping InvocationTargetException rethrows the getter's own exception instead of the
        // reflective wrapper.
        val header = try {
            headerGetter.isAccessible = true
            headerGetter.invoke(this, R.string.error_title_somethings_wrong)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null result passes through the cast; a non-String result throws ClassCastException.
        setErrorTitle(header as String?)

        val descriptionSeed = SeedSource.seed()
        // The key again reduces to descriptionSeed xor 0xffffac59.
        val descriptionOwner = Class.forName(
            StringDecoder.decode(
                "",
                ((descriptionSeed or 0xffffac59.toInt()) and (descriptionSeed.inv() or (-21415).inv())).toShort()
            )
        )
        val descriptionGetter = descriptionOwner.getMethod(
            SplitKeyDecoder.decode(
                "",
                (SaltSource.seed() xor 0xfffff943.toInt()).toShort(),
                (SaltSource.seed() xor 0xffff9224.toInt()).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val description = try {
            descriptionGetter.isAccessible = true
            descriptionGetter.invoke(this, R.string.error_description)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setErrorDescription(description as String?)

        // buttonsView is inherited from ErrorInfoActivity.
        val buttons: DynamicInfoButtonsView = buttonsView
        val exitOwner = Class.forName(
            StringDecoder.decodeMasked("", (SlotTable.seed() xor 0xffffa88c.toInt()).toShort())
        )
        val exitSeed = SlotTable.seed()
        val exitGetter = exitOwner.getMethod(
            SingleKeyDecoder.decode(
                "",
                ((exitSeed or 0xffffb811.toInt()) and (exitSeed.inv() or (-18415).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val exitLabel = try {
            exitGetter.isAccessible = true
            exitGetter.invoke(this, R.string.exit_button_text)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast is to non-null String, so a null label throws here before any button is added.
        buttons.addButton(exitLabel as String) {
            val context = MobileIdApplication.context
            val restartIntent = Intent(context, WelcomeActivity::class.java)
            // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same request code
            // and target, so repeated taps leave one scheduled launch; FLAG_IMMUTABLE is required
            // for pending intents on newer Android versions.
            val intent = PendingIntent.getActivity(
                context,
                123456,
                restartIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // RTC uses wall-clock time and does not wake a sleeping device.
            val manager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Relaunch the welcome screen shortly after the process has exited.
            manager[AlarmManager.RTC, System.currentTimeMillis() + 100L] =
                intent
            // The alarm must be set before this call, because exit(0) ends the process at once and
            // runs no further activity code.
            Runtime.getRuntime().exit(0)
        }
    }
}
