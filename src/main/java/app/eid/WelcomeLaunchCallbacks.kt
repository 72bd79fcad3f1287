package app.eid

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.dortavan.eid.ui.welcome.WelcomeActivity
import java.lang.reflect.InvocationTargetException
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import guard.PayloadLoader
import app.loader.RandomSource
import guard.SeedGenerator
import app.loader.SeedSource
import app.loader.StringDecoder

internal class WelcomeLaunchCallbacks(
    private val application: Application
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val intent = Intent(activity, WelcomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            try {
                PayloadLoader.load()
            } catch (e: Exception) {
            }
            // The target class and method are resolved reflectively from encoded names
            val nameKey = (SeedGenerator.next() xor -13112).toShort()
            val stepKey = (SeedGenerator.next() xor -11365).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val decoded = codec.decode(ch)
                val key = KeyTable.KEYS[length % KeyTable.KEYS.size]
                val mask = nameKey + nameKey + length * stepKey
                codePoints[length] = codec.encode(decoded + (mask xor key.toInt()))
                length++
            }
            val targetClass = Class.forName(String(codePoints, 0, length))
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(KeyTable.decode("", (RandomSource.next() xor 0x6bda).toShort()))
            )
            val method = targetClass.getMethod(
                StringDecoder.decode("", (SeedSource.next() xor -11214).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
