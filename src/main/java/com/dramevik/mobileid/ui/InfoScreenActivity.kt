package com.dramevik.mobileid.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.R
import com.dramevik.mobileid.view.InfoButtonsView

/**
 * An information screen: an image, a title, a message, a description and the two info buttons under
 * the id that its subclasses look up. Subclasses fill it in after super.onCreate.
 */
open class InfoScreenActivity : AppCompatActivity() {

    /** The views of the screen. */
    class Binding(
        val image: ImageView,
        val title: TextView,
        val message: TextView,
        val description: TextView,
        val buttons: InfoButtonsView,
    )

    private lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_screen)
        binding = Binding(
            findViewById(R.id.info_screen_image),
            findViewById(R.id.info_screen_title),
            findViewById(R.id.info_screen_message),
            findViewById(R.id.info_screen_description),
            findViewById(R.id.id_7f090102),
        )
    }

    fun setMessage(message: String) {
        binding.message.text = message
    }

    companion object {
        fun getBinding(activity: InfoScreenActivity): Binding = activity.binding
    }
}
