/*
 * Shows an error screen saying camera permission is off. onCreate first lets the inherited error
 * layout set itself up, then fills it with a title, a coloured description, the SETTINGS error
 * type, details text and one button. The button's label comes from a method found by reflection on
 * a class whose name is decoded at runtime. The button's action is a FinishWithResultAction built
 * with this activity.
 */
package com.dortavan.eid.ui.onboarding

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.view.DynamicInfoButtonsView
import com.dortavan.eid.R
import java.lang.reflect.InvocationTargetException
import app.loader.ClassKeySource
import app.loader.MethodKeySource
import app.loader.NameDecoder
import app.loader.TextDecoder

class CameraPermissionDisabledErrorActivity : ErrorInfoActivity() {

    /**
     * Routes the up arrow through the back dispatcher so it acts like a back press; returning true
     * marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close)

        title = resources.getString(R.string.camera_permission_disabled_title)

        setErrorDescription(
            resources.getString(R.string.camera_permission_message),
            R.color.camera_permission_message_color
        )
        applyErrorType(ErrorInfoActivity.ErrorType.SETTINGS)

        applyDetails(resources.getString(R.string.camera_permission_open_settings))

        val buttonsView: DynamicInfoButtonsView = buttonsView

        // The button label is resolved through an encoded reflective lookup taking a string resource id.
        val targetClass = Class.forName(
            TextDecoder.decode(
                "r\"yl_Gj+{whZ\rL\n5j|E?2Tv",
                (ClassKeySource.key() xor 0x630).toShort(),
                (ClassKeySource.key() xor 0x58ed).toShort()
            )
        )
        val methodKey = MethodKeySource.key()
        val method = targetClass.getMethod(
            NameDecoder.decode(
                "\$#3\u001354,2,",
                ((methodKey or 0xffffd8d1.toInt()) and (methodKey.inv() or (-10031).inv())).toShort(),
                (MethodKeySource.key() xor 0xffff93db.toInt()).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        // Reflection wraps any exception thrown by the called method in InvocationTargetException,
        // so rethrowing its cause surfaces the original failure.
        val buttonText = try {
            method.isAccessible = true
            method.invoke(this, R.string.camera_permission_try_again_button)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // The invoke result is cast to String, so a non-String result throws ClassCastException
        // here.
        buttonsView.addButton(buttonText as String, FinishWithResultAction(this))
    }
}
